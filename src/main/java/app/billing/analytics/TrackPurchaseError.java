/*
 * Reports a failed purchase to analytics as a coroutine body that holds the view model and the
 * billing error. It sends the error's message and the view model's pendingStoreId as the error and
 * source parameters. Unlike the other tracking bodies here, it does not read screenName, so it has
 * no path that throws for an uninitialized property.
 */
package app.billing.analytics;

import app.analytics.AnalyticsManager;
import com.app.beatmaker.presentation.payments.BillingViewModel;
import app.billing.BillingException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.payments.BillingViewModel$trackPurchaseError$1", f = "BillingViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackPurchaseError extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The failure to report. Only its message is sent, not its type or cause.
    public final BillingException $error;
    public final BillingViewModel this$0;

    public TrackPurchaseError(BillingViewModel billingViewModel, BillingException billingException, Continuation<? super TrackPurchaseError> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = billingViewModel;
        this.$error = billingException;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Makes a fresh instance through create and runs it at once, passing Unit as the resume
        // value.
        return ((TrackPurchaseError) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies the view model and error into a new instance tied to the given completion. The
        // scope argument is ignored.
        return (Continuation<Unit>) (Continuation) new TrackPurchaseError(this.this$0, this.$error, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, before anything is sent.
        kotlin.ResultKt.throwOnFailure(obj);
        BillingViewModel billingViewModel = this.this$0;
        BillingException billingException = this.$error;
        AnalyticsManager analyticsManager = billingViewModel.analyticsManager;
        Pair[] pairArr = new Pair[2];
        // Whatever getMessage returns, null included, goes into the map unchanged.
        String str = billingException.getMessage();
        pairArr[0] = new Pair<>("error", str);
        // pendingStoreId is read when this body runs, so the event carries the view model's value
        // at that moment, not a value captured at launch.
        String paramValue = billingViewModel.pendingStoreId;
        pairArr[1] = new Pair<>("source", paramValue);
        analyticsManager.trackEvent("unlock__any_plan__fail", MapsKt.mapOf(pairArr));
        return Unit.INSTANCE;
    }
}
