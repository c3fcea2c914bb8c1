/*
 * Asks the repository's database source whether the elbenia with the given id is saved.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository

suspend fun doesElbeniaHasSavedState(
    elbeniaRepository: ElbeniaRepository,
    elbeniaId: Int
): Boolean {
    return elbeniaRepository.databaseSource.isElbeniaSaved(elbeniaId)
}
