/*
 * Renames a record's file after checking the new name, then reports the outcome through
 * previewStateEvent. Each failure posts a Progress state carrying an error string, and success
 * posts Stopped and reloads the data.
 */
package app.home.music.records

import app.common.utils.NameValidator
import app.domain.interactor.FileRenameInteractor
import app.domain.interactor.invoke
import app.home.music.records.model.PreviewState
import app.home.music.records.model.RecordUiWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.groovyloops.R

internal suspend fun MyRecordsViewModel.renameRecord(name: String, recordItem: RecordUiWrapper) {
    // The duplicate check runs first, so a taken name reports "already used" even if it is also
    // invalid; the match is exact, so a name differing only in case passes.
    if (records.any { it.name == name }) {
        previewStateEvent.postValue(PreviewState.Progress(R.string.my_records_error_name_already_used))
    } else if (!NameValidator.isValid(name)) {
        previewStateEvent.postValue(PreviewState.Progress(R.string.my_records_error_invalidate_name))
    } else {
        val isSuccess = withContext(Dispatchers.IO) {
            renameRecordFileInteractor.invoke(
                FileRenameInteractor.RenameParams(recordItem.file.absolutePath, name)
            )
        }
        // Reload happens only after a successful rename, so the list never shows a name that
        // failed.
        if (isSuccess) {
            previewStateEvent.postValue(PreviewState.Stopped.INSTANCE)
            loadData()
        } else {
            previewStateEvent.postValue(PreviewState.Progress(R.string.err_default))
        }
    }
}
