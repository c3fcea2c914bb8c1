/*
 * Emits 1000 every second without end, so a collector keeps receiving elapsed milliseconds until
 * its coroutine is cancelled.
 */
package app.billing.analytics

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimerFlowProducer : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        while (true) {
            delay(1000)
            collector.emit(1000)
        }
    }
}
