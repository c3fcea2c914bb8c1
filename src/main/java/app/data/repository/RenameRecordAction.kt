/*
 * Renames a stored file from oldName to newName through the repository's storage data source when
 * invoked.
 */
package app.data.repository

class RenameRecordAction(
    private val repository: RecordsRepository,
    private val oldName: String,
    private val newName: String
) {
    suspend operator fun invoke() =
        repository.storageDataSource.renameFile(oldName, newName)
}
