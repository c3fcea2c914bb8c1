/*
 * Routes the records holders and the repository to the action classes that do the work: each
 * function builds an action or interactor around its repository and arguments and invokes it at
 * once, so nothing is kept between calls.
 */
package app.domain.interactor

import app.data.repository.DeleteRecordAction
import app.data.repository.LoadMyRecordsAction
import app.data.repository.RecordsRepository
import app.data.repository.RenameRecordAction
import app.elbenia.model.Recording2

// The records holders (RecordsHolder, RecordsStorage, FileRenameInteractor) run the
// logic that sits in GetMyRecordsInteractor.kt, RenameRecordInteractorInvoke.kt and the
// repository actions (LoadMyRecordsAction, RenameRecordAction, DeleteRecordAction).

suspend fun RecordsRepository.getMyRecords(): List<Recording2> = LoadMyRecordsAction(this)()

suspend fun RecordsRepository.renameReal(fileFrom: String, fileNameTo: String): Boolean =
    RenameRecordAction(this, fileFrom, fileNameTo)()

@Suppress("UNCHECKED_CAST")
suspend operator fun RecordsHolder.invoke(): List<Recording2> =
    GetMyRecordsInteractor(recordsRepository)() as List<Recording2>

/**
 * Passes on DeleteRecordAction's Boolean for the given path unchanged.
 */
suspend operator fun RecordsStorage.invoke(path: String): Boolean = DeleteRecordAction(recordsRepository, path)()

suspend operator fun FileRenameInteractor.invoke(params: FileRenameInteractor.RenameParams): Boolean =
    RenameRecordInteractorInvoke(this, params)()
