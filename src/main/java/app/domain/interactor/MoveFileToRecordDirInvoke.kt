/*
 * Moves a recorded file into the records directory by running MoveToRecordDirAction with the
 * records repository and the file's path and name on the IO dispatcher.
 */
package app.domain.interactor

import app.data.repository.MoveToRecordDirAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveFileToRecordDirInvoke(
    private val interactor: RecordsFileHolder,
    private val fileInfo: RecordsFileHolder.FileParams
) {

    suspend operator fun invoke() = withContext(
        Dispatchers.IO) {
        MoveToRecordDirAction(interactor.recordsRepository, fileInfo.filePath, fileInfo.fileName)()
    }
}
