package app.domain.interactor

import app.data.repository.ChallengeRepository

/**
 * Returns challenge of elbenia with given ID
 */
class GetChallengeByElbeniaIdSuspendLambda(
    private val repository: ChallengeRepository,
    private val elbeniaId: Int
) {
    /**
     * The ID is fixed at construction, so each instance queries one elbenia.
     */
    suspend operator fun invoke() = repository.databaseDataSource.findChallengeForElbenia(elbeniaId)
}
