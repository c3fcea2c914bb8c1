/*
 * Sets flags in the database source from the challenge id and elbenia id carried together in
 * FocusedElbeniaId.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetFocusedElbeniaIdInteractor(private val elbeniaRepository: ElbeniaRepository) {

    class FocusedElbeniaId(val challengeId: Int, val elbeniaId: Int)

    suspend operator fun invoke(focusedElbeniaId: FocusedElbeniaId) {
        /**
         * Running on the IO dispatcher keeps the database call off the caller's thread.
         */
        withContext(Dispatchers.IO) {
            elbeniaRepository.let {
                it.databaseSource.setFlags(focusedElbeniaId.challengeId, focusedElbeniaId.elbeniaId)
            }
        }
    }
}
