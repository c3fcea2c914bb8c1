/*
 * Clears the recorded lesson mistakes for one Elbenia id in the repository's database source,
 * running on the IO dispatcher.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetLessonsMistakesOfElbeniaInteractor(
    private val elbeniaRepository: ElbeniaRepository
) {
    suspend operator fun invoke(elbeniaId: Int) {
        withContext(Dispatchers.IO) {
            elbeniaRepository.databaseSource.resetLessonsMistakes(elbeniaId)
        }
    }
}
