package app.domain.interactor

/**
 * No dispatcher switch here, unlike the interactors that move to IO.
 */
internal suspend fun GetUserInteractor.getUser() = userRepository.databaseDataSource.getUser()
