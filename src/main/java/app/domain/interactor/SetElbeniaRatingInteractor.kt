/*
 * Stores a rating for one elbenia through the repository on the Default dispatcher, with the id
 * and rating passed together in an ElbeniaRating holder.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetElbeniaRatingInteractor(private val elbeniaRepository: ElbeniaRepository) {

    suspend operator fun invoke(elbeniaRating: ElbeniaRating) = withContext(Dispatchers.Default) {
        elbeniaRepository.setRating(elbeniaRating.elbeniaId, elbeniaRating.rating)
    }

    class ElbeniaRating(val elbeniaId: Int, val rating: Int)
}
