package app.lessons.pad

import app.data.storage.StorageDataSource
import app.domain.interactor.ElbeniaGate
import app.domain.interactor.ElbeniaInteractor
import app.domain.interactor.ElbeniaKeeper
import app.domain.interactor.ElbeniaRangeHolder
import app.domain.interactor.ElbeniaRef
import app.domain.interactor.GetElbeniaWithSamplesInteractor
import app.domain.interactor.GetLessonByIdCoroutine
import app.domain.interactor.GetNextLessonIdInvoke
import app.domain.interactor.IsTutorialForLessonNeededSuspend
import app.domain.interactor.lessonInfo
import app.elbenia.model.Elbenia
import app.elbenia.model.Lesson
import app.elbenia.model.LessonData
import app.elbenia.model.StepItem
import torravel.tech.beatmaker.domain.model.SampleState
import torravel.tech.beatmaker.domain.model.LessonSampleState

// The lesson pad's calls, joined to the logic that the hollow interactor holders keep in their Kotlin files.

/** GetLessonById: the lesson with this id. */
suspend operator fun ElbeniaRef.invoke(lessonId: Int): Lesson = GetLessonByIdCoroutine(this, lessonId)()

/** IsTutorialForLessonNeeded: only for a first lesson whose tutorial was not shown. */
suspend operator fun ElbeniaKeeper.invoke(params: ElbeniaKeeper.LessonParams): Boolean =
    IsTutorialForLessonNeededSuspend(this, params)()

/** SetTutorialForLessonShown: the key that IsTutorialForLessonNeeded reads. */
operator fun ElbeniaGate.invoke(lessonId: Int) = elbeniaRepository.prefsSource.markLessonsTutorialCompleted(lessonId)

/** GetNextLessonId: the next lesson of the pack, null after the last. */
suspend operator fun ElbeniaInteractor.invoke(params: ElbeniaInteractor.ElbeniaIndexPair): Int? =
    GetNextLessonIdInvoke(this, params)()

/** GetLessonInfo: the lesson's position and the pack's lesson count. */
suspend operator fun ElbeniaRangeHolder.invoke(range: ElbeniaRangeHolder.IndexRange) = lessonInfo(range)

suspend operator fun GetElbeniaWithSamplesInteractor.invoke(elbeniaId: Int) = loadElbeniaWithSamples(elbeniaId)

/** The engine's sample state as a lesson pad state (same state ids). */
fun SampleState.toLessonSampleState() = StorageDataSource.StorageHelpers.toLessonSampleState(this)

// The lesson model's fields under the names the view model reads.
val Lesson.steps: List<LessonData> get() = lessonData
val LessonData.index: Int get() = stepPosition
val LessonData.items: List<StepItem> get() = stepItems
val StepItem.key: String get() = sample
val StepItem.beatOffset: Float get() = tap
val Elbenia.beatDuration: Int get() = tactDuration

/** LessonCurrentSampleState under the argument names the view model passes. */
fun LessonCurrentSampleState(
    sampleState: LessonSampleState,
    changeTimestamp: Long,
    percentFromOriginDuration: Float = 0f,
    durationLeft: Long = 0L,
    timestampEnd: Long = 0L
) = app.lesson.result.LessonCurrentSampleState(sampleState, changeTimestamp, percentFromOriginDuration, durationLeft, timestampEnd)

/** The deadline for the tap, under the view model's name. */
val app.lesson.result.LessonCurrentSampleState.timestampEnd: Long get() = clickDeadline
