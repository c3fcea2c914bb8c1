package app.pad.viewmodels

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the elapsed milliseconds once per second while the timer is active.
 */
internal suspend fun PadHintsViewModel.timerFlow(collector: FlowCollector<Long>) {
  var elapsed = 0L
  while (isActive.get()) {
    // The first value is 0, emitted at once, then 1000, 2000 and so on. The flag is checked only
    // between ticks, so clearing it can take up to one second to stop emission.
    collector.emit(elapsed)
    delay(1000L)
    elapsed += 1000L
  }
}
