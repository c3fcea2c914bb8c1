package app.domain.interactor

import app.data.repository.IncrementUnreadRecordsCountAction
import app.data.repository.RecordsRepository
import kotlinx.coroutines.withContext
import u.a.r0

class IncrementUnreadRecordCountInteractor(
    private val recordsRepository: RecordsRepository
) {
    suspend operator fun invoke() {
        // The action receives the withContext scope, so it runs within r0.c.
        withContext(r0.c) {
            IncrementUnreadRecordsCountAction(recordsRepository).invoke(this)
        }
    }
}
