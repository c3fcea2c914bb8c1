/*
 * Resets the unread records count by running the repository's reset action on the IO dispatcher,
 * so the caller's thread is not blocked.
 */
package app.domain.interactor

import app.data.repository.RecordsRepository
import app.data.repository.ResetUnreadRecordsCountAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetUnreadRecordsCountInteractor(private val recordsRepository: RecordsRepository) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            ResetUnreadRecordsCountAction(recordsRepository, null).invokeSuspend(Unit)
        }
    }
}
