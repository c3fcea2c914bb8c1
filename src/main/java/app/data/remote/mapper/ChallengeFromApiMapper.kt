/*
 * Converts a challenge from the API into the domain Challenge. Its id, title, subtitle and both
 * images are copied, and each soundpack is mapped through the injected library item mapper.
 */
package app.data.remote.mapper

import app.api.model.ChallengeApiModel
import app.function.SuspendTransformer
import app.elbenia.model.Challenge

class ChallengeFromApiMapper(
    private val elbeniaFromApiMapper: LibraryItemMapper
) : SuspendTransformer<ChallengeApiModel, Challenge> {
    override suspend fun transform(apiModel: ChallengeApiModel): Challenge {
        // Soundpacks keep their API order, and an empty list stays empty.
        val soundpacks = apiModel.soundpacks.map { elbeniaFromApiMapper.map(it) }
        return Challenge(
            apiModel.challengeId,
            apiModel.challengeTitle,
            apiModel.challengeSubtitle,
            apiModel.challengeImage,
            apiModel.challengeScreenImage,
            soundpacks
        )
    }
}
