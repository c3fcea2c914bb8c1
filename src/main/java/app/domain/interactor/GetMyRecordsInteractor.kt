/*
 * Fetches records from the repository on the Default dispatcher.
 */
package app.domain.interactor

import app.data.repository.RecordsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMyRecordsInteractor(private val recordsRepository: RecordsRepository) {

    suspend operator fun invoke(): List<Any?> {
        val myRecords = withContext(Dispatchers.Default) {
            recordsRepository.getMyRecords()
        }
        // A null result from the repository becomes an empty list, so callers never get a null
        // list.
        return myRecords ?: listOf()
    }
}
