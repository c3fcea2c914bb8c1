package app.domain.interactor

import app.data.repository.ElbeniaRepository

/**
 * Whether a pack and all its samples are stored on the device; the check itself is
 * isElbeniaSaved in IsElbeniaSavedContinuation.kt.
 */
class IsElbeniaSavedInteractor(val elbeniaRepository: ElbeniaRepository) {

    suspend operator fun invoke(elbeniaId: Int): Boolean = isElbeniaSaved(elbeniaId)
}
