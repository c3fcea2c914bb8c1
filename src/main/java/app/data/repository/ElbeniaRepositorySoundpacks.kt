package app.data.repository

import app.database.datasource.AppDao
import app.elbenia.model.Elbenia
import app.elbenia.model.Genre

// The names the see-all interactors use for the repository's DAO and its queries.
val ElbeniaRepository.dataSource: AppDao
    get() = databaseSource

suspend fun AppDao.getSoundpacks(): List<Elbenia> = getActiveItems()

suspend fun AppDao.getSoundpacksByGenre(genre: Genre): List<Elbenia> = findByGenre(genre)
