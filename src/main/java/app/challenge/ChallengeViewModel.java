/*
 * Carries payload-free events out of the view model: mutableEvents replays nothing to new
 * collectors and buffers one extra emission, and events is a read-only view of the same flow.
 */
package app.challenge;

import app.ui.BaseViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.SharedFlowKt;

public final class ChallengeViewModel extends BaseViewModel {
    public final MutableSharedFlow<Unit> mutableEvents = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow<Unit> events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.mutableEvents);
}
