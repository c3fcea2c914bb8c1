/*
 * Mirrors the server's challenge list into the local database. Each run fetches it, since
 * needsUpdate is always true, and saveToDB removes local rows whose ids the server no longer
 * returns, then inserts the remote list. If the download fails, the old rows are kept unless the
 * local list was null or empty, in which case the error is rethrown.
 */
package app.data.sync

import app.database.datasource.AppDao
import app.data.source.RemoteDataSource
import app.elbenia.model.Challenge

open class PlainSyncRequest(
    databaseDataSource: AppDao,
    networkDataSource: RemoteDataSource
): BaseSyncRequest<List<Challenge>>(databaseDataSource, networkDataSource) {
    override suspend fun fetchRemote(): List<Challenge> {
        return networkDataSource.getChallenges()
    }

    override suspend fun fetchLocal(): List<Challenge>? {
        return databaseDataSource.getLinks()
    }

    /**
     * @param remote - данные, которые получены с сервера
     * @param local - данные, которые были в локальной базе
     * */
    override suspend fun saveToDB(remote: List<Challenge>, local: List<Challenge>?) {
        // и теперь сохраним полученные данные из сети в бд

        if(local != null) {
            val remoteIds = remote.map {
                it.id
            }

            val localIds = local.map {
                it.id
            }

            val toDelete = localIds.filterNot {
                it in remoteIds
            }
            // With nothing to remove, deleteByIds is not called.
            if(toDelete.isNotEmpty()){
                databaseDataSource.deleteByIds(toDelete)
            }
        }

        databaseDataSource.insertLinks(remote)
    }

    override suspend fun needsUpdate(model: List<Challenge>?): Boolean = true
}
