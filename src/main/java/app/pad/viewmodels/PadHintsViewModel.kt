/*
 * Decides whether a side-change or FX hint may appear, publishes it through currentHint, records
 * that it was shown, and clears it again after hintShortDelay unless something else replaced it.
 * Once the user changes pad side, side hints stop being offered and a visible one is dismissed and
 * tracked in analytics.
 */
package app.pad.viewmodels

import torravel.tech.beatmaker.presentation.pad.model.HintTarget
import app.analytics.AnalyticsManager
import app.common.livedata.LiveEvent
import app.domain.interactor.PadFxHintWasShownInteractor
import app.domain.interactor.PadSideHintWasShownInteractor
import app.domain.interactor.UserPolicyInteractor
import app.domain.interactor.UserSettingsInteractor
import app.domain.interactor.invoke
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class PadHintsViewModel(
  private val shouldShowSideHint: UserSettingsInteractor,
  private val shouldShowFxHint: UserPolicyInteractor,
  private val sideHintWasShown: PadSideHintWasShownInteractor,
  private val fxHintWasShown: PadFxHintWasShownInteractor,
  private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

  var enabled = false
  /**
   * Set by padSideChanged and not reset in this class; while true, shouldShowHint answers false
   * for SIDE_CHANGE without asking the interactor.
   */
  private var sideChanged = false
  /**
   * While true, FX hints are suppressed the same way.
   */
  private var fxChanged = false

  /**
   * Read by timerFlow, which keeps emitting only while this holds true.
   */
  @JvmField val isActive = AtomicBoolean(false)
  suspend fun shouldShowHint(target: HintTarget): Boolean {
    return when (target) {
      HintTarget.NONE -> false
      // The local flag is checked first, so the && short-circuits and skips the interactor call on
      // Dispatchers.Default.
      HintTarget.SIDE_CHANGE -> !sideChanged && withContext(Dispatchers.Default) {
        shouldShowSideHint()
      }
      HintTarget.FX -> !fxChanged && withContext(Dispatchers.Default) {
        shouldShowFxHint()
      }
    }
  }

  fun padSideChanged() = launch {
    sideChanged = true
    // Only a side hint that is on screen is cleared and counted; any other visible hint stays.
    if (currentHint.value == HintTarget.SIDE_CHANGE) {
      currentHint.value = HintTarget.NONE
      analyticsManager.trackEvent(HintTarget.SIDE_CHANGE.analyticsEventName)
    }
  }

  /**
   * NONE means no hint is shown; both showHint and padSideChanged compare against the current
   * value before clearing it.
   */
  val currentHint = LiveEvent<HintTarget>()

  fun showHint(target: HintTarget) = launch {
    if (shouldShowHint(target)) {
      currentHint.value = target

      // NONE never passes shouldShowHint, so its branch only keeps the when exhaustive.
      when (target) {
        HintTarget.SIDE_CHANGE -> sideHintWasShown()
        HintTarget.FX -> fxHintWasShown()
        HintTarget.NONE -> null
      }

      delay(hintShortDelay)
      // After 7000 ms the hint is cleared only if it is still this target, so a newer hint or an
      // earlier dismissal is not overwritten.
      if (currentHint.value == target) {
        currentHint.value = HintTarget.NONE
      }
    }
  }

  companion object {
    @JvmField val hintShortDelay = TimeUnit.SECONDS.toMillis(7)
    @JvmField val hintMediumDelay = TimeUnit.SECONDS.toMillis(20L)
    @JvmField val hintLongDelay = TimeUnit.SECONDS.toMillis(40L)
  }
}
