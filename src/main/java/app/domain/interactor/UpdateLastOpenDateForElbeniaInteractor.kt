/*
 * Stores the current local date-time as one elbenia's last open date, on the IO dispatcher.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository
import app.elbenia.model.ElbeniaLastOpenDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime

class UpdateLastOpenDateInteractor(private val elbeniaRepository: ElbeniaRepository) {

    /**
     * The time is taken inside the IO block, from the system clock in the default zone.
     */
    suspend operator fun invoke(elbeniaId: Int) = withContext(Dispatchers.IO) {
        // LocalDateTime.now() gives the current date-time
        elbeniaRepository.updateLastOpenDate(ElbeniaLastOpenDate(elbeniaId, LocalDateTime.now()))
    }
}
