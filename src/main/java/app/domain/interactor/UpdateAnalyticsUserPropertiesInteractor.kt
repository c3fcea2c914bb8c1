/*
 * Reads progress data from the records database source, builds a map of named user properties, and
 * hands it to the analytics manager, all on the Default dispatcher.
 */
package app.domain.interactor

import app.analytics.AnalyticsManager
import app.data.repository.RecordsDataSources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateAnalyticsUserPropertiesInteractor(
    private val analyticsManager: AnalyticsManager,
    private val challengeRepository: RecordsDataSources
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            analyticsManager.setUserProperties(buildUserProperties())
        }
    }

    /**
     * Two keys get lists of titles, for entered soundpacks and entered challenges, while
     * elbenia_with_lessons_passed gets only a count.
     */
    private suspend fun buildUserProperties() = mapOf(
        "soundpacks_with_lessons_entered" to challengeRepository.databaseDataSource.getSoundpacksWithLessonsEntered().map { it.title },
        "elbenia_with_lessons_passed" to challengeRepository.databaseDataSource.getSoundpacksWithLessonsPassed().size,
        "challenges_entered" to challengeRepository.databaseDataSource.getChallengesEntered().map { it.title },
    )
}
