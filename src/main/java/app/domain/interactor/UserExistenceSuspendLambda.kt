package app.domain.interactor

import app.data.repository.UserRepository

/**
 * Interactor that returns if curret user exists
 */
class UserExistenceSuspendLambda(private val repository: UserRepository) {
    /**
     * Runs in the caller's context, with no dispatcher switch here.
     */
    suspend operator fun invoke() = repository.userExists()
}

/**
 * The holder that Koin builds for the notifications manager asks the same question of its repository.
 */
suspend operator fun UserRepositoryAccess.invoke() = UserExistenceSuspendLambda(userRepository)()
