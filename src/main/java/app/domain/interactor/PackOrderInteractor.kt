/*
 * Orders suggested elbenia for display, keeping those in the chosen genres and, until the tutorial
 * is completed, putting the tutorial's initial-delay pack first.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository
import app.data.repository.TutorialRepository
import app.data.repository.UserRepository
import app.elbenia.model.Elbenia
import app.elbenia.model.Genre

class PackOrderInteractor(
    val elbeniaRepository: ElbeniaRepository,
    val userRepository: UserRepository,
    private val tutorialRepository: TutorialRepository
) {

    suspend fun prioritizeElbenia(
        soundpacks: List<Elbenia>,
        genres: List<Genre>
    ): List<Elbenia> {
        val initialDelayElbeniaId = tutorialRepository.getInitialDelay()
        val filteredList = soundpacks
            .filter { it.isSuggested && (genres.isEmpty() || it.genre in genres) }
            .toMutableList()

        if (!tutorialRepository.isTutorialCompleted()) {
            // The lookup runs over the whole input, so this pack leads even if the filter dropped
            // it: filtered [A, B] and unsuggested C give [C, A, B]. If no pack has that id, the
            // filtered list is returned as is.
            val packToPrioritize = soundpacks.firstOrNull { it.id == initialDelayElbeniaId }
                ?: return filteredList
            filteredList.remove(packToPrioritize)
            filteredList.add(0, packToPrioritize)
        }
        return filteredList
    }
}
