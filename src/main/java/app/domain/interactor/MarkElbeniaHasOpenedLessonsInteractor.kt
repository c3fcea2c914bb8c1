package app.domain.interactor

import app.data.repository.ChallengeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Interactor that saves records, that lessons of elbenia were opened
 */
class MarkElbeniaHasOpenedLessonsInteractor(
    private val challengeRepository: ChallengeRepository
) {
    /**
     * Saves an opened-lessons record for one elbenia ID.
     */
    suspend operator fun invoke(params: OpenedLessonsParams) {
        // Runs on the IO dispatcher so a caller on the main thread is not blocked by the database
        // write.
        withContext(Dispatchers.IO) {
            challengeRepository.databaseDataSource.markElbeniaHasOpenedLessons(params.elbeniaId)
        }
    }

    class OpenedLessonsParams(val elbeniaId: Int)
}
