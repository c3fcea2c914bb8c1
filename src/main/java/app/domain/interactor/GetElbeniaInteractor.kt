package app.domain.interactor

import app.data.repository.ElbeniaRepository
import app.elbenia.model.Elbenia
import kotlinx.coroutines.withContext
import u.a.r0

class GetElbeniaInteractor(private val elbeniaRepository: ElbeniaRepository) {
    /**
     * The database read runs inside withContext(r0.b), and callers suspend until the elbenia is
     * returned.
     */
    suspend operator fun invoke(elbeniaId: Int): Elbenia =
        withContext(r0.b) {
            elbeniaRepository.databaseSource.getElbenia(elbeniaId)
        }
}
