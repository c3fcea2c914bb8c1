/*
 * Moves a file from fromPath to toPath through the repository's storage data source when invoked.
 */
package app.data.repository

class MoveToRecordDirAction(
    private val repository: RecordsRepository,
    private val fromPath: String,
    private val toPath: String
) {
    suspend operator fun invoke() =
        repository.storageDataSource.moveFile(fromPath, toPath)
}
