package app.pad.viewmodels

import app.ui.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The calls PadHintsSampleClicked and PadFragment make on PadHintsViewModel, joined to the logic
 * that exists: the ticking timer (TimerFlowCoroutine.kt) and the tick handler (TimerUpdateRef).
 */
fun PadHintsViewModel.timerFlow(): Flow<Long> = flow { timerFlow(this) }

/** One tick of the hint timer, handled as TimerUpdateRef (handleTimerUpdate) does. */
suspend fun PadHintsViewModel.updateHintTimer(elapsed: Long) {
    suspendCoroutineUninterceptedOrReturn<Any?> { TimerUpdateRef(this).invoke(elapsed, it) }
}

/** A pad tap starts the hint timer once (PadHintsSampleClicked). */
fun PadHintsViewModel.onSampleClick() = launch { PadHintsSampleClicked(this@onSampleClick)() }

/** The hint shown on the pad (PadFragment observes it as hint). */
val PadHintsViewModel.hint get() = currentHint
