/*
 * Gathers sign-up data from the params and the device repository, then signs up through the user
 * repository and returns its profile or null. Genres are mapped only when favoriteGenres is
 * non-null; otherwise genreIds stays null.
 */
package app.domain.interactor

import app.common.mapSuspend
import app.elbenia.model.SignUpData
import app.elbenia.model.UserProfile

class SignUpCoroutine(
    private val params: FavoriteGenresInteractor.FavoriteGenresParams,
    private val interactor: FavoriteGenresInteractor
) {
    suspend operator fun invoke(): UserProfile? {
        val genreIds = params.favoriteGenres?.let { interactor.genreMapper.mapSuspend(it) }
        val deviceId = interactor.deviceRepository.prefsDataSource.getDeviceId()
        val advertisingId = params.advertisingId
        val appsflyerId = params.appsflyerId
        val firebaseToken = interactor.deviceRepository.getPushToken()
        // The arguments are positional, and the fifth is passed as null.
        val data = SignUpData(
            genreIds,
            deviceId,
            advertisingId,
            appsflyerId,
            null,
            firebaseToken,
            params.purchases
        )
        return interactor.userRepository.signUp(data)
    }
}
