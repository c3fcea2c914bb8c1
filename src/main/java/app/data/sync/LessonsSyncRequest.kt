/*
 * Keeps the stored lessons for one lessonId in step with the server. Because needsUpdate is always
 * true, each base-class run fetches remotely, then calls saveToDB inside a transaction, then
 * rereads fetchLocal.
 */
package app.data.sync

import app.database.datasource.AppDao
import app.data.source.RemoteDataSource
import app.elbenia.model.Lesson

class LessonsSyncRequest(
    val lessonId: Int,
    databaseDataSource: AppDao,
    networkDataSource: RemoteDataSource,
    ): BaseSyncRequest<List<Lesson>>(databaseDataSource, networkDataSource) {
    override suspend fun fetchRemote(): List<Lesson> {
        return networkDataSource.getLessons(lessonId)
    }

    override suspend fun fetchLocal(): List<Lesson>? {
        return databaseDataSource.getEntriesById(lessonId)
    }

    override suspend fun saveToDB(remote: List<Lesson>, local: List<Lesson>?) {
        if(local != null) {
            val remoteIds = remote.map {
                it.id
            }

            val localIds = local.map {
                it.id
            }

            // Local ids missing from the response are deleted. For example, local 1,2,3 and remote
            // 2,3,4 deletes only 1, and 4 arrives through insertEntries.
            val toDelete = localIds.filterNot {
                it in remoteIds
            }
            if(toDelete.isNotEmpty()){
                databaseDataSource.deleteIdsBatch(toDelete)
            }
        }
        databaseDataSource.insertEntries(remote)
    }


    override suspend fun needsUpdate(model: List<Lesson>?): Boolean = true
}
