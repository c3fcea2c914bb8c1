/*
 * Holds the library screen state. loadData runs three interactor queries on the IO dispatcher, one
 * after another: whether recordings exist, whether the first-record dialog was already shown, and
 * the recently played items. It then publishes them together as one LibraryState on stateLiveData.
 * Extension job functions in this package use the internal interactors, call loadData to refresh,
 * and send one-off signals through firstRecordDialogShownEvent.
 */
package app.mytracks.viewmodel

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.common.livedata.LiveEvent
import app.domain.interactor.DeleteLocalElbeniaDataInteractor
import app.domain.interactor.FirstRecordDialogShownInteractor
import app.domain.interactor.ElbeniaBinder
import app.domain.interactor.ElbeniaHolder2
import app.domain.interactor.UserUpdateInteractor
import app.home.library.state.LibraryState
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyTracksViewModel(
  @JvmField val analyticsManager: AnalyticsManager,
  private val getRecentlyPlayed: ElbeniaHolder2,
  private val hasExistingRecordings: ElbeniaBinder,
  internal val deleteLocalElbeniaData: DeleteLocalElbeniaDataInteractor,
  private val wasFirstRecordDialogShown: UserUpdateInteractor,
  internal val firstRecordDialogWasShown: FirstRecordDialogShownInteractor,
) : BaseViewModel() {

  @JvmField
  val stateLiveData: MutableLiveData<LibraryState> = MutableLiveData()
  @JvmField
  val firstRecordDialogShownEvent: LiveEvent<Unit> = LiveEvent()

  fun loadData() = launch {
    val hasRecordings = withContext(Dispatchers.IO) {
      hasExistingRecordings(Unit)
    }

    val firstDialogShown = withContext(Dispatchers.IO) {
      wasFirstRecordDialogShown(Unit)
    }

    // The dialog is offered only when recordings exist and it has not been shown before; for
    // example, hasRecordings true and firstDialogShown false give true.
    val showFirstRecordingDialog = !firstDialogShown && hasRecordings

    val recentlyPlayed = withContext(Dispatchers.IO) {
      getRecentlyPlayed(null)
    }

    stateLiveData.value = LibraryState(
      hasRecordings,
      showFirstRecordingDialog,
      recentlyPlayed,
    )
  }

}
