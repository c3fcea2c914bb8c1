package app.domain.interactor

import app.data.repository.UserRepository

/**
 * Reads straight from the database data source with no dispatcher switch here.
 */
suspend fun getLastUserSession(userRepository: UserRepository) = userRepository.databaseDataSource.getLatest()

/**
 * The session holder the notifications manager calls: the last stored session, as above.
 */
suspend operator fun UserRepositoryHolder.invoke() = getLastUserSession(userRepository)
