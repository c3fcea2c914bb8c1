package app.data.repository

import app.data.source.RemoteDataSource
import app.database.datasource.AppDao

/** The challenges' data sources, as the challenge interactors read them. */
class ChallengeRepository(
    val databaseDataSource: AppDao,
    val networkDataSource: RemoteDataSource,
)
