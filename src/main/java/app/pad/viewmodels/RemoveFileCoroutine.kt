/*
 * Cancels a recording by setting recordingFlag, deleting the record on the IO dispatcher and then
 * tracking a Cancel event with the text read for recordName.
 */
package app.pad.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PadRecordingViewModel.removeFileCoroutine() {
    this.recordingFlag.value = true
    val recordName = this.recordName
    withContext(Dispatchers.IO) {
        this@removeFileCoroutine.deleteRecordFile.recordsRepository.deleteRecordAction(recordName)
    }
    val status = this.getFileNameWithoutExtention.storageDataSource.readTextFile(
        this.recordName
    )
    this.trackRecordEvent(status, "Cancel")
}
