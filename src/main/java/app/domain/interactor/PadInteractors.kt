package app.domain.interactor

import app.data.repository.ElbeniaRepository
import app.elbenia.model.ElbeniaLastOpenDate
import app.elbenia.model.ElbeniaRating

/*
 * PadViewModel's interactors: the repository calls they make,
 * under the names they use.
 */

suspend fun ElbeniaRepository.updateLastOpenDate(lastOpenDate: ElbeniaLastOpenDate) {
    databaseSource.updateElbeniaLastOpenDate(lastOpenDate)
}

suspend fun ElbeniaRepository.setRating(elbeniaId: Int, rating: Int) = setRating(ElbeniaRating(elbeniaId, rating))
