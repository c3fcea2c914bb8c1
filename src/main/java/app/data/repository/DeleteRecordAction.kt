/*
 * Deletes the record named recordName through the repository's storage data source each time it is
 * invoked.
 */
package app.data.repository

class DeleteRecordAction(
    private val repository: RecordsRepository,
    private val recordName: String
) {
    suspend operator fun invoke() =
        repository.storageDataSource.deleteFile(recordName)
}
