/*
 * Turns the API user into a domain UserProfile. Favorite genre ids go through the injected genre
 * mapper, and the profile is stamped with the current local time.
 */
package app.data.remote.mapper

import app.api.model.UserApiModel
import app.common.mapSuspend
import app.function.SuspendTransformer
import app.elbenia.model.UserProfile
import org.threeten.bp.LocalDateTime

class UserFromApiMapper(
    private val genreFromApiMapper: GenreIdMapper
) : SuspendTransformer<UserApiModel, UserProfile> {
    override suspend fun transform(apiModel: UserApiModel): UserProfile {
        val genres = when {
            // Null genres stay null instead of becoming an empty list.
            apiModel.favoriteGenres == null -> null
            else -> {
                genreFromApiMapper.mapSuspend(apiModel.favoriteGenres)
            }
        }

        return UserProfile(
            apiModel.userId,
            genres,
            apiModel.isPaid,
            apiModel.isTrial,
            LocalDateTime.now(),
        )
    }
}
