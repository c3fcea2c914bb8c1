package app.domain.interactor

import app.data.storage.StorageDataSource
import app.database.datasource.AppDao

// The DAO's and the storage's members under the names the My Tracks interactors call.

/** The size of a pack's downloaded samples, formatted (StorageDataSourceImpl's getSamplePath). */
suspend fun StorageDataSource.getSamplesFileSize(elbeniaId: Int): String = getSamplePath(elbeniaId)

/** Removes a pack's sample folder (StorageDataSource.deleteSample). */
suspend fun StorageDataSource.deleteElbeniaFiles(elbeniaId: Int) = deleteSample(elbeniaId)

/**
 * Forgets that the pack was played: its last open date (AppDao.deleteChildren), which puts a pack
 * on the recently played list.
 */
suspend fun AppDao.deleteElbenia(elbeniaId: Int) = deleteChildren(elbeniaId)
