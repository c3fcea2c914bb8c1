package app.home

import app.domain.interactor.ResetUnreadRecordsCountInteractor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block MyTracksFragment.openRecords launches in Home's view model: the records are about to
 * be seen, so their unread count goes back to zero (ResetUnreadRecordsCountInteractor).
 */
class ResetUnreadRecordsCountCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resetUnreadRecords: ResetUnreadRecordsCountInteractor = viewModel.resetUnreadRecords
        resetUnreadRecords()
    }
}
