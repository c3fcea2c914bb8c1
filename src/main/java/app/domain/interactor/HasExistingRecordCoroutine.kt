/*
 * Checks, on the IO dispatcher, whether any of the user's loaded recordings has exactly the given
 * name.
 */
package app.domain.interactor

import app.data.repository.LoadMyRecordsAction
import app.data.repository.RecordsRepository
import app.elbenia.model.Recording2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hasExistingRecord(recordsRepository: RecordsRepository, recordName: String): Boolean {
    val userRecordings: List<Recording2>? = withContext(Dispatchers.IO) {
        LoadMyRecordsAction(recordsRepository)()
    }
    // A null recordings list counts as no match, so the result is false.
    return userRecordings?.any { it.name == recordName } ?: false
}
