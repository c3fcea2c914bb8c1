/*
 * Passes the rating unchanged to the user repository's prefs data source to be stored.
 */
package app.domain.interactor

import app.data.repository.UserRepository

class SetAppRatingInteractor(private val userRepository: UserRepository) {

    suspend operator fun invoke(rating: Int) {
        return userRepository.prefsDataSource.setAppRating(rating)
    }
}
