/*
 * Returns the result of the repository storage data source's loadAllSamples call when invoked.
 */
package app.data.repository

class LoadMyRecordsAction(
    private val repository: RecordsRepository,
) {
    suspend operator fun invoke() =
        repository.storageDataSource.loadAllSamples()
}
