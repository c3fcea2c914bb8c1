package app.domain.interactor

import app.data.repository.ElbeniaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetFocusedElbeniaIdInteractor(private val elbeniaRepository: ElbeniaRepository) {

    class FocusedElbeniaId(val elbeniaId: Int, val lessonId: Int)

    suspend operator fun invoke(focusedElbeniaId: FocusedElbeniaId) {
        /**
         * The database write runs on the IO dispatcher, so the calling thread waits without
         * blocking.
         */
        withContext(Dispatchers.IO) {
            elbeniaRepository.let {
                it.databaseSource.setFocusedElbeniaId(focusedElbeniaId.elbeniaId, focusedElbeniaId.lessonId)
            }
        }
    }
}
