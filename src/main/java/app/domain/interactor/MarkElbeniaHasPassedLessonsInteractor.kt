package app.domain.interactor

import app.data.repository.ChallengeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Interactor that saves records, that lessons of elbenia were passed
 */
class MarkElbeniaHasPassedLessonsInteractor(
    private val challengeRepository: ChallengeRepository
) {
    /**
     * Saves a passed-lessons record for one elbenia ID.
     */
    suspend operator fun invoke(params: PassedLessonsParams) {
        // Runs on the IO dispatcher so a caller on the main thread is not blocked by the database
        // write.
        withContext(Dispatchers.IO) {
            challengeRepository.databaseDataSource.markElbeniaHasPassedLessons(params.elbeniaId)
        }
    }

    class PassedLessonsParams(val elbeniaId: Int)
}
