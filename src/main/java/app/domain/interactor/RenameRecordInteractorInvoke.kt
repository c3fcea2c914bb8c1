/*
 * Renames a record via the records repository on the IO dispatcher; source and target come from
 * params at construction, so every call repeats one rename.
 */
package app.domain.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenameRecordInteractorInvoke(
    private val interactor: FileRenameInteractor,
    params: FileRenameInteractor.RenameParams,
) {
    private val fileFrom = params.fileFrom
    private val fileNeTo = params.fileNameTo

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        interactor.recordsRepository.renameReal(fileFrom, fileNeTo)
    }
}
