/*
 * Sends the screen-load analytics event as a coroutine body that holds only the view model. The
 * event carries the screen name, with pendingStoreId as the source. It throws instead of sending
 * if the screen name was never set.
 */
package app.billing.analytics;

import app.analytics.AnalyticsManager;
import com.app.beatmaker.presentation.payments.BillingViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.payments.BillingViewModel$trackScreenLoad$1", f = "BillingViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackScreenLoad extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // View model that supplies analyticsManager, screenName and pendingStoreId. These are read
    // when the body runs.
    public final BillingViewModel this$0;

    public TrackScreenLoad(BillingViewModel billingViewModel, Continuation<? super TrackScreenLoad> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = billingViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Makes a fresh instance through create and runs it at once, passing Unit as the resume
        // value.
        return ((TrackScreenLoad) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Carries only the view model to the new instance. The scope argument is ignored.
        return (Continuation<Unit>) (Continuation) new TrackScreenLoad(this.this$0, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, before the event is built.
        kotlin.ResultKt.throwOnFailure(obj);
        BillingViewModel billingViewModel = this.this$0;
        AnalyticsManager analyticsManager = billingViewModel.analyticsManager;
        Pair[] pairArr = new Pair[2];
        String str = billingViewModel.screenName;
        // Only a set screenName leads to the event. The code after this branch throws for the
        // unset property.
        if (str != null) {
            pairArr[0] = new Pair<>("screen", str);
            // pendingStoreId goes in as it is, null included, under the same source key that the
            // purchase-error event uses.
            pairArr[1] = new Pair<>("source", billingViewModel.pendingStoreId);
            analyticsManager.trackEvent("unlock_any__screen__load", MapsKt.mapOf(pairArr));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("screenName");
        // Never reached, since the call above always throws.
        throw null;
    }
}
