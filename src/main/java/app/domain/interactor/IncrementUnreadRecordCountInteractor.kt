/*
 * Runs the unread-records increment action against the records repository on the IO dispatcher,
 * and the caller suspends until it completes.
 */
package app.domain.interactor

import app.data.repository.IncrementUnreadRecordsCountAction
import app.data.repository.RecordsRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class IncrementUnreadRecordCountInteractor(
    private val recordsRepository: RecordsRepository
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            IncrementUnreadRecordsCountAction(recordsRepository, null).invoke(this, null)
        }
    }
}
