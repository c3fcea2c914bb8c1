package app.domain.interactor

import app.data.repository.SystemNotificationsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSystemNotificationsDataInteractor(
    private val systemNotificationsRepository: SystemNotificationsRepository
) {
    /**
     * Fetches system notifications on the IO dispatcher and returns the repository result
     * unchanged.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        systemNotificationsRepository.getSystemNotifications()
    }
}

/**
 * The holder that Koin builds for the notifications manager runs this interactor on its repository.
 */
suspend operator fun SystemNotificationsHolder.invoke() =
    GetSystemNotificationsDataInteractor(systemNotificationsRepository)()
