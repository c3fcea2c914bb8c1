/*
 * Looks up a single challenge by id in the database source, running the read on the Default
 * dispatcher while the calling coroutine suspends.
 */
package app.domain.interactor

import app.data.repository.RecordsDataSources
import app.elbenia.model.Challenge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetChallengeByIdInteractor(private val challengeRepository: RecordsDataSources) {

    suspend operator fun invoke(id: Int): Challenge {
        return withContext(Dispatchers.Default) {
            challengeRepository.databaseDataSource.getChallenge(id)
        }
    }
}
