package app.data.sync

import app.database.datasource.AppDao
import app.data.source.RemoteDataSource
import app.data.storage.StorageDataSource
import app.elbenia.model.Elbenia

/**
 * Гарантированно получает список библиотеки с сервера, проверяя существующие файлы
 * на актуальность.
 * Удаляет удаленные на сервере файлы пак со своей структурой директорий
 * */
class LibrarySyncRequest(
    val storageDataSource: StorageDataSource,
    databaseDataSource: AppDao,
    networkDataSource: RemoteDataSource,
) : BaseSyncRequest<List<Elbenia>>(databaseDataSource, networkDataSource) {
    override suspend fun fetchRemote(): List<Elbenia> {
        return networkDataSource.getLibrary()
    }

    override suspend fun fetchLocal(): List<Elbenia>? {
        return databaseDataSource.getActiveItems()
    }

    override suspend fun saveToDB(remote: List<Elbenia>, local: List<Elbenia>?) {
        if(local != null) {
            val remoteIds = remote.map {
                it.id
            }
            // находим id всех паков, которые обновились на сервере или были удалены
            val invalidPacks = local.filter {
                // A pack is invalid if the server no longer lists it, or if its remote updatedAt
                // is set and the local one is null or t(...) returns true; a null remote updatedAt
                // keeps the pack.
                it.id !in remoteIds ||
                        remote.find { p -> p.id == it.id }
                            ?.updatedAt
                            ?.let { remoteUpdatedAt ->
                                val localUpdatedAt = it.updatedAt
                                localUpdatedAt == null || remoteUpdatedAt.isAfter(localUpdatedAt)
                            } == true
            }
                .map {
                    it.id
                }
            // удаляем из бд эти паки
            databaseDataSource.removeIds(invalidPacks)

            // удаляем файлы уже удаленных паков и тех, которые изменились
            invalidPacks.forEach {
                // Files are removed by pack id for both deleted and changed packs.
                storageDataSource.updateFavoriteGenres(it, null)
            }

        }

        // The remote list replaces stored items even when local is null.
        databaseDataSource.insertSoundpacks(remote)
    }

    override suspend fun needsUpdate(model: List<Elbenia>?): Boolean = true
}
