/*
 * A coroutine lambda that, for BillingViewModel's timer flow, returns the current value held in
 * the view model's connectionOpening. It takes a numeric value and a continuation; neither affects
 * the result. create makes a new copy bound to the same view model, and invokeSuspend runs the
 * same read once the resumed result has been checked.
 */
package app.billing.analytics;

import com.app.beatmaker.presentation.payments.BillingViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * DebugMetadata records the Kotlin class, source file and method name for coroutine debugging and
 * stack traces.
 */
@DebugMetadata(c="torravel.tech.beatmaker.presentation.payments.BillingViewModel$subscribeOnTimerFlow$2", f="BillingViewModel.kt", l={}, m="invokeSuspend")
public final class SubscribeOnTimerFlowContinuation2
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;

    public SubscribeOnTimerFlowContinuation2(BillingViewModel billingViewModel, Continuation<? super SubscribeOnTimerFlowContinuation2> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = billingViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // Each call returns a new instance that shares only viewModel with this one.
        return (Continuation<Unit>) (Continuation) new SubscribeOnTimerFlowContinuation2(this.viewModel, (Continuation) continuation);
    }

    // invoke runs the body inline instead of going through create and invokeSuspend; the first
    // argument must be a Number or a ClassCastException is thrown, and its long value is
    // discarded.
    @Override
    public Object invoke(Object object, Object object2) {
        ((Number) object).longValue();
        Continuation continuation = (Continuation) object2;
        BillingViewModel viewModel = this.viewModel;
        // The continuation may be null; its context is fetched only when one is given.
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure on Unit never throws, so control always reaches the read below.
        kotlin.ResultKt.throwOnFailure(unit);
        // The value is returned without suspending, so COROUTINE_SUSPENDED is never the result.
        return viewModel.connectionOpening.get();
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; otherwise the result is the same value
        // invoke returns.
        kotlin.ResultKt.throwOnFailure(object);
        return this.viewModel.connectionOpening.get();
    }
}
