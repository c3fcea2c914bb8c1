package app.pad.viewmodels

import app.analytics.AnalyticsEvent
import app.common.utils.NameValidator
import app.data.repository.DeleteRecordAction
import app.data.repository.RecordsRepository
import app.domain.interactor.MoveFileToRecordDirInvoke
import app.domain.interactor.RecordsFileHolder
import app.domain.interactor.RecordsLoader
import app.domain.interactor.RecordsSyncInteractor
import app.domain.interactor.StorageInteractor
import app.domain.interactor.hasExistingRecord

/*
 * The names PadRecordingViewModel and its coroutines give their collaborators, pointed at the
 * holders its Koin definition (GarleRexViewModelFactory) passes and the logic that already exists.
 */
typealias LiveEvent<T> = app.common.livedata.LiveEvent<T>

/** A new recording file in the temporary folder, numbered by the next record file index. */
suspend operator fun RecordsLoader.invoke(elbeniaCode: String): String =
    recordsRepository.storageDataSource.readFileSlice(elbeniaCode, recordsRepository.prefsDataSource.takeNextRecordFileIndex()) as String

/** The record's name without folder and extension. */
suspend operator fun StorageInteractor.invoke(path: String): String = storageDataSource.readTextFile(path) as String

suspend operator fun RecordsSyncInteractor.invoke(recordName: String): Boolean = hasExistingRecord(recordsRepository, recordName)

suspend operator fun RecordsFileHolder.invoke(params: RecordsFileHolder.FileParams): Boolean =
    MoveFileToRecordDirInvoke(this, params)() as Boolean

suspend fun RecordsRepository.deleteRecordAction(recordName: String): Boolean = DeleteRecordAction(this, recordName)() as Boolean

fun String.isValidFileName(): Boolean = NameValidator.isValid(this)

/* The recording's analytics events (the event names of StartRecordAnalyticsJob, PopupShowAnalyticsJob, HidePopupAnalyticsJob, TrackStopRecordEvent). */
class ElbeniaRecordStart(elbeniaName: String, isLocked: Boolean) : AnalyticsEvent {
    override val name = "record_start"
    override val params: Map<String, Any?> = mapOf("title" to elbeniaName, "is_locked" to isLocked)
}

class ElbeniaRecordPopupShow(elbeniaName: String) : AnalyticsEvent {
    override val name = "record_pop-up_show"
    override val params: Map<String, Any?> = mapOf("title" to elbeniaName)
}

class ElbeniaRecordInteraction(elbeniaName: String, recordName: String, recordDuration: Int, saveType: String) : AnalyticsEvent {
    override val name = "record_pop-up_close"
    override val params: Map<String, Any?> =
        mapOf("title" to elbeniaName, "record_name" to recordName, "record_duration" to recordDuration, "action_type" to saveType)
}

class ElbeniaRecordEnd(elbeniaName: String, soundCount: Int, recordDuration: Int, isLocked: Boolean) : AnalyticsEvent {
    override val name = "record_finish"
    override val params: Map<String, Any?> =
        mapOf("title" to elbeniaName, "sound_count" to soundCount, "record_duration" to recordDuration, "is_locked" to isLocked)
}
