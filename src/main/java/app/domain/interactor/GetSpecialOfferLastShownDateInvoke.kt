package app.domain.interactor

import org.threeten.bp.LocalDateTime

/**
 * UserRepositoryBinder called as specialOfferLastShownDate(): when the special offer was last
 * shown, or null if it never was.
 */
operator fun UserRepositoryBinder.invoke(): LocalDateTime? =
    userRepository.prefsDataSource.specialOfferShowDate
