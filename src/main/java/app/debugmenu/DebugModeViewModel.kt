/*
 * Backs a debug screen by exposing the current user, the remote config values and the current
 * environment as LiveData, and by running actions that wipe local user data, toggle a remote
 * config flag or swap the environment. The init block hands the user and config streams to
 * subscribeToFlow and loads the environment in a coroutine. Each action runs inside launch, and
 * the ones that finish a step report it through a LiveEvent. Swapping environments reuses
 * deleteUserData after the new environment is stored, so a swap also clears user data, sync work,
 * notifications and the Ob flow cache.
 */
package app.debugmenu

import ads.manager.AdManager
import app.Environment
import app.analytics.AnalyticsManager
import app.common.livedata.LiveEvent
import app.domain.interactor.CancelAllNotificationsInteractor
import app.domain.interactor.ChangeEnvironmentInteractor
import app.domain.interactor.DeleteAllUserDataInteractor
import app.domain.interactor.DeviceInteractor
import app.domain.interactor.FavoriteGenresInteractor
import app.domain.interactor.FetchAndActivateRemoteConfigValuesInteractor
import app.domain.interactor.NotificationsScheduler
import app.domain.interactor.ObInteractor
import app.domain.interactor.RemoteConfigHolder
import app.domain.interactor.RemoteConfigWrapper
import app.domain.interactor.SyncUserWorkerScheduler
import app.domain.interactor.UserObserver
import app.domain.interactor.UserPropertiesSyncScheduler
import app.domain.interactor.UserRepositoryLink
import app.domain.interactor.WorkScheduler
import app.remoteconfig.ConfigValue
import app.elbenia.model.UserProfile
import app.ui.BaseViewModel
import app.ui.launch
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job

/**
 * getUpdatableUser is not kept as a property because it is only read once, in init.
 */
class DebugModeViewModel(
    private val analyticsManager: AnalyticsManager,
    private val adManager: AdManager,
    private val signUp: FavoriteGenresInteractor,
    private val deleteAllUserData: DeleteAllUserDataInteractor,
    private val getCurrentEnvironment: DeviceInteractor,
    private val changeEnvironment: ChangeEnvironmentInteractor,
    private val scheduleUserSync: SyncUserWorkerScheduler,
    private val cancelUserSync: WorkScheduler,
    private val cancelAllNotifications: CancelAllNotificationsInteractor,
    private val updateUserPremiumState: UserRepositoryLink,
    private val scheduleNotificationScheduler: NotificationsScheduler,
    private val resetObFlowCache: ObInteractor,
    private val getAllRemoteConfigValues: RemoteConfigWrapper,
    getUpdatableUser: UserObserver,
    private val toggleRemoteConfigValue: RemoteConfigHolder,
    private val fetchAndActivateRemoteConfigValues: FetchAndActivateRemoteConfigValuesInteractor,
    private val scheduleUserPropertiesSync: UserPropertiesSyncScheduler
) : BaseViewModel() {

    val userState = MutableLiveData<UserProfile>()
    val environment = MutableLiveData<Environment>()
    val userDataDeleted = LiveEvent<Unit>()
    val signUpResult = LiveEvent<Unit>()
    val environmentSwapped = LiveEvent<Unit>()
    val errorMessage = LiveEvent<Unit>()
    val remoteConfigValues = MutableLiveData<List<ConfigValue>>()

    init {
        subscribeToFlow(userState, getUpdatableUser.observeUser())
        subscribeToFlow(remoteConfigValues, getAllRemoteConfigValues())

        // environment is created without a value and stays empty until this coroutine sets it.
        launch {
            environment.setValue(
                getCurrentEnvironment()
            )
        }
    }

    /**
     * Clears stored user data first, then cancels the user sync work and all notifications and
     * resets the Ob flow cache; userDataDeleted fires only after all four steps return without
     * throwing.
     */
    fun deleteUserData(): Job = launch {
        deleteAllUserData()
        cancelUserSync()
        cancelAllNotifications.cancelAllNotifications()
        resetObFlowCache()
        userDataDeleted.setValue(Unit)
    }

    /** Flips the flag's stored value, then fetches and activates the remote values again. */
    fun toggleRemoteConfig(key: String): Job = launch {
        toggleRemoteConfigValue(key)
        fetchAndActivateRemoteConfigValues()
    }

    /**
     * The new environment is derived from the current one, applied through changeEnvironment and
     * published to environment before any user data is wiped.
     */
    internal inner class SwapEnvironmentCoroutine {

        suspend operator fun invoke() {
            val env = getCurrentEnvironment()
                .oppositeEnvironment
            changeEnvironment(env)
            environment.setValue(env)
            // deleteUserData starts its own Job, which is not awaited here, so environmentSwapped
            // can be set before that deletion has finished.
            this@DebugModeViewModel.deleteUserData()
            environmentSwapped.setValue(Unit)
        }
    }
}
