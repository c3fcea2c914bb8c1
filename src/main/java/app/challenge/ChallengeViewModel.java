package app.challenge;

import app.ui.f;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.SharedFlowKt;

public final class ChallengeViewModel extends f {
    public final MutableSharedFlow<Unit> mutableEvents = SharedFlowKt.a(0, 1, null, 5);
    /**
     * events is a read-only view of mutableEvents for collectors.
     */
    public final SharedFlow<Unit> events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.mutableEvents);
}
