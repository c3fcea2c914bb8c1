/*
 * Synchronizes one syncType's samples between network, database and file storage: local reads
 * attach file paths for downloaded samples, and saving replaces that type's rows with the remote
 * list.
 */
package app.data.sync

import app.data.source.RemoteDataSource
import app.data.storage.StorageDataSource
import app.database.datasource.AppDao
import app.elbenia.model.Sample

class SamplesSyncRequest(
    private val syncType: Int,
    private val storage: StorageDataSource,
    databaseDataSource: AppDao,
    networkDataSource: RemoteDataSource
) : BaseSyncRequest<List<Sample>>(databaseDataSource, networkDataSource) {

    override suspend fun needsUpdate(data: List<Sample>?): Boolean {
        // True for any input, null included, so no local list counts as current.
        return true
    }

    override suspend fun fetchRemote(): List<Sample> {
        return networkDataSource.getSamples(syncType)
    }

    override suspend fun fetchLocal(): List<Sample> {
        return databaseDataSource.getTagsById(syncType).map {
            // Samples not downloaded keep the filePath the DAO returned.
            if (storage.isSampleDownloaded(it)) {
                it.filePath = storage.resolveSamplePath(it)
            }
            it
        }
    }

    override suspend fun saveToDB(remote: List<Sample>, local: List<Sample>?) {
        databaseDataSource.clearSamples(syncType)

        // Skipped when local is null, so no favorites update happens then.
        local?.let {
            // ids of local samples that are no longer in the remote list
            storage.updateFavoriteGenres(
                syncType,
                local.filter { it !in remote }.map { it.id }
            )
        }
        databaseDataSource.insertSamples(remote)
    }
}
