/*
 * Deletes a challenge entry by id from the database source on the Default dispatcher, taking the
 * id wrapped in a ChallengeOpened value.
 */
package app.domain.interactor

import app.data.repository.RecordsDataSources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkChallengeOpenedInteractor(private val challengeRepository: RecordsDataSources) {

    suspend operator fun invoke(challengeOpened: ChallengeOpened) {
        return withContext(Dispatchers.Default) {
            challengeRepository.databaseDataSource.removeById(challengeOpened.challengeId)
        }
    }

    class ChallengeOpened(val challengeId: Int)
}
