package app.data.sync

import app.domain.interactor.logError
import app.database.datasource.AppDao
import app.data.remote.error.ApiException
import app.data.source.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Делает запрос в бд и при помощи needsUpdate решает, нужно ли обновление.
 * Если нужно - загружает данные из сети и сохраняет их в бд через saveToDB.
 * Возвращает данные из бд.
 * Если загрузка из сети не удалась, а бд не содержит данных - пробрасывает ошибку
 * */
abstract class BaseSyncRequest<Model>(
    val databaseDataSource: AppDao,
    val networkDataSource: RemoteDataSource,
    ) {
    /** Runs the request: the same as execute. */
    suspend operator fun invoke(): Model? = execute()

    suspend fun execute(): Model? = withContext(Dispatchers.IO){
        val local = fetchLocal()
        // Null or an empty collection counts as nothing cached; only then does a network failure
        // propagate.
        val shouldForce = local == null || (local is Collection<*> && local.isEmpty())
        if(!needsUpdate(local)){
            fetchLocal()
        } else {
            try {
                val remote = fetchRemote()

                // и теперь сохраним полученные данные из сети в бд
                databaseDataSource.runInTransaction<Unit>(suspend {
                    saveToDB(remote, local)
                } as (kotlin.coroutines.Continuation<Unit>) -> Any?)
            } catch (ex: ApiException){
                logError("", ex)
                // Otherwise the ApiException is only logged and the cached rows are returned.
                if (shouldForce) throw ex
            }

            // Re-read so callers get rows as stored by saveToDB.
            fetchLocal()
        }
    }

    abstract suspend fun needsUpdate(model: Model?): Boolean

    abstract suspend fun fetchRemote(): Model

    abstract suspend fun fetchLocal(): Model?

    abstract suspend fun saveToDB(remote: Model, local: Model?)
}
