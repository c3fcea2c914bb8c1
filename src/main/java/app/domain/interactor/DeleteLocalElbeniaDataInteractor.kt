/*
 * Removes one Elbenia's local data by id, first its database records, then its stored files; a
 * failing database delete leaves the files in place.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteLocalElbeniaDataInteractor(
    private val elbeniaRepository: ElbeniaRepository
) {
    suspend operator fun invoke(elbeNiaId: Int) {
        withContext(Dispatchers.Default) {
            elbeniaRepository.databaseSource.deleteElbenia(elbeNiaId)
            elbeniaRepository.storageSource.deleteElbeniaFiles(elbeNiaId)
        }
    }
}
