/*
 * Saves a finished recording under a user-chosen name. It rejects the name if it is already taken
 * or is not a valid file name, then moves the recorded file and reports success or failure through
 * errorEvent. The checks run in order, and each failure posts its own message and returns.
 */
package app.pad.viewmodels

import app.domain.interactor.RecordsFileHolder
import app.home.music.records.model.PreviewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.groovyloops.R

class SaveRecordFileAction(
    private val viewModel: PadRecordingViewModel,
    private val recordName: String,
) {

    suspend operator fun invoke() {
        val existingRecord = withContext(Dispatchers.IO) {
            viewModel.hasExistingRecord(recordName)
        }
        if (existingRecord) {
            viewModel.errorEvent.postValue(PreviewState.Progress(R.string.my_records_error_name_already_used))
            return
        }
        if (!recordName.isValidFileName()) {
            viewModel.errorEvent.postValue(PreviewState.Progress(R.string.my_records_error_invalidate_name))
            return
        }
        // The source is the view model's current recordName, and the target is the name given to
        // this action.
        val fileParams = RecordsFileHolder.FileParams(viewModel.recordName, recordName)
        val moveSuccessfully = withContext(Dispatchers.Default) {
            viewModel.moveToRecordDir(fileParams)
        }
        if (!moveSuccessfully) {
            viewModel.errorEvent.postValue(PreviewState.Progress(R.string.err_default))
            return
        }
        // On success the unread-record count is incremented and a "Save" interaction is tracked.
        viewModel.recordingFlag.postValue(true)
        viewModel.errorEvent.postValue(PreviewState.Stopped.INSTANCE)
        viewModel.incrementUnreadRecord()
        viewModel.trackRecordEvent(recordName = recordName, eventName = "Save")
    }
}
