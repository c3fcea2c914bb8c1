package app.domain.interactor

import app.data.repository.UserRepository

/**
 * Reads straight from the database data source with no dispatcher switch here.
 */
suspend fun getLastUserSession(userRepository: UserRepository) = userRepository.databaseDataSource.getLastUserSession()
