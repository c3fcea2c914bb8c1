package app.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.livedata.LiveEvent
import app.domain.interactor.FetchAndActivateRemoteConfigValuesInteractor
import app.domain.interactor.ScheduleNotificationScheduler
import app.domain.interactor.ScheduleUserPropertiesSync
import app.domain.interactor.ScheduleUserSyncInteractor
import app.domain.interactor.UserExistenceInteractor
import app.ui.state.UiState
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SplashViewModel(
    private val userExistenceInteractor: UserExistenceInteractor,
    private val scheduleUserSyncInteractor: ScheduleUserSyncInteractor,
    private val fetchRemoteConfigValues: FetchAndActivateRemoteConfigValuesInteractor,
    private val scheduleNotificationSchedulerInteractor: ScheduleNotificationScheduler,
    private val scheduleUserPropertiesSync: ScheduleUserPropertiesSync
) :
    BaseViewModel() {
    val navigationEvent = LiveEvent<UiState>()

    private val mutableOnboardingRequired = MutableLiveData<Boolean>()
    val onboardingRequired: LiveData<Boolean> = mutableOnboardingRequired

    init {
        launch {
            // The existence check runs on the IO dispatcher.
            val userExists = withContext(Dispatchers.IO) {
                userExistenceInteractor()
            }
            // A missing user only sets onboardingRequired; syncs and remote config start only for
            // an existing user.
            if (!userExists) {
                mutableOnboardingRequired.value = true
            } else {
                scheduleUserSyncInteractor.schedulePeriodicSync(ScheduleUserSyncInteractor.SyncParams(true))
                fetchRemoteConfigValues()
                scheduleUserPropertiesSync()
            }
            // Runs for new and existing users alike, unlike the steps in the branch above.
            scheduleNotificationSchedulerInteractor(ScheduleNotificationScheduler.ScheduleNotificationsParams(true))
            // Navigation is emitted no sooner than 2000 ms after the existence check, keeping the
            // splash visible at least that long.
            delay(2000)
            navigationEvent.value = if (userExists) UiState.ActiveState else UiState.IdleState
        }
    }

}
