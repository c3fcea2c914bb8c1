package app.domain.interactor

import app.data.repository.ElbeniaRepository
import app.elbenia.model.Elbenia
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class GetElbeniaInteractor(private val elbeniaRepository: ElbeniaRepository) {
    /**
     * The database read runs inside withContext(r0.b), and callers suspend until the elbenia is
     * returned.
     */
    suspend operator fun invoke(elbeniaId: Int): Elbenia =
        withContext(Dispatchers.IO) {
            elbeniaRepository.databaseSource.getItemByPosition(elbeniaId)
        }
}
