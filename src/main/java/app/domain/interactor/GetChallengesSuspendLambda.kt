/*
 * Builds a plain sync request from the challenge repository's database and network data sources,
 * runs it, and returns what it yields.
 */
package app.domain.interactor

import app.data.repository.ChallengeRepository
import app.data.sync.PlainSyncRequest

/**
 * Interactor that returns all challenges
 */
class GetChallengesSuspendLambda(private val repository: ChallengeRepository) {
    /**
     * Returns all challenges
     */
    suspend operator fun invoke(): List<*> {
        val getChallenges =
            PlainSyncRequest(
                repository.databaseDataSource,
                repository.networkDataSource
            )
        // A null result from the request becomes an empty list.
        return getChallenges.execute() ?: emptyList<Any?>()
    }
}
