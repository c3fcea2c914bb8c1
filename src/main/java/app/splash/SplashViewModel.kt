/*
 * Decides at splash time whether the user goes to onboarding or continues, in one coroutine
 * started at construction. Existing users get periodic sync, remote config fetch and
 * user-properties sync. New users only get onboardingRequired set to true. Notifications are
 * scheduled in both cases, and after a fixed pause navigationEvent receives the resulting state.
 */
package app.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.livedata.LiveEvent
import app.domain.interactor.FetchAndActivateRemoteConfigValuesInteractor
import app.domain.interactor.NotificationsScheduler
import app.domain.interactor.UserPropertiesSyncScheduler
import app.domain.interactor.SyncUserWorkerScheduler
import app.domain.interactor.UserExistenceSuspendLambda
import app.ui.state.UiState
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SplashViewModel(
    private val userExistenceInteractor: UserExistenceSuspendLambda,
    private val scheduleUserSyncInteractor: SyncUserWorkerScheduler,
    private val fetchRemoteConfigValues: FetchAndActivateRemoteConfigValuesInteractor,
    private val scheduleNotificationSchedulerInteractor: NotificationsScheduler,
    private val scheduleUserPropertiesSync: UserPropertiesSyncScheduler
) :
    BaseViewModel() {
    @JvmField
    val navigationEvent = LiveEvent<UiState>()

    private val mutableOnboardingRequired = MutableLiveData<Boolean>()
    @JvmField
    val onboardingRequired: LiveData<Boolean> = mutableOnboardingRequired

    init {
        launch {
            // Only the existence check runs on the IO dispatcher; the result comes back to the
            // launching context for the LiveData writes below.
            val userExists = withContext(Dispatchers.IO) {
                userExistenceInteractor()
            }
            if (!userExists) {
                mutableOnboardingRequired.value = true
            } else {
                scheduleUserSyncInteractor.schedulePeriodicSync(SyncUserWorkerScheduler.SyncParams(true))
                fetchRemoteConfigValues()
                scheduleUserPropertiesSync.scheduleUserPropertiesSync()
            }
            scheduleNotificationSchedulerInteractor.scheduleNotifications(NotificationsScheduler.ScheduleNotificationsParams(true))
            // Holds the splash for 2000 ms after scheduling, however quickly the steps above
            // finish.
            delay(2000)
            // ActiveState for an existing user, IdleState otherwise; only this init block writes
            // the value.
            navigationEvent.value = if (userExists) UiState.ActiveState.INSTANCE else UiState.IdleState.INSTANCE
        }
    }

}
