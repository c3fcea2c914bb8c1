/*
 * Ticks a recording clock into a collector once per second while isRecording holds.
 */
package app.pad.viewmodels

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PadRecordingTimerFlow(
    private val startTime: Long,
    private val recordingViewModel: PadRecordingViewModel,
) {
    operator suspend fun invoke(flow: FlowCollector<Long>) {
        var currentTime = startTime
        // With startTime 5000 it emits 5000, 6000, 7000 until isRecording turns false.
        while (recordingViewModel.isRecording.get()) {
            flow.emit(currentTime)
            delay(1000L)
            currentTime += 1000L
        }
    }
}
