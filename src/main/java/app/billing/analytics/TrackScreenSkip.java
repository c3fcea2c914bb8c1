/*
 * Sends a one-parameter analytics event when the payment screen is skipped, as a coroutine body
 * that holds only the view model. The screen name is the only value sent, and it must be set or
 * the body throws.
 */
package app.billing.analytics;

import app.analytics.AnalyticsManager;
import com.app.beatmaker.presentation.payments.BillingViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.payments.BillingViewModel$trackScreenSkip$1", f = "BillingViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackScreenSkip extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // View model whose analyticsManager and screenName are read when the body runs.
    public final BillingViewModel this$0;

    public TrackScreenSkip(BillingViewModel billingViewModel, Continuation<? super TrackScreenSkip> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = billingViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Makes a fresh instance through create and runs it at once, passing Unit as the resume
        // value.
        return ((TrackScreenSkip) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Carries only the view model to the new instance. The scope argument is ignored.
        return (Continuation<Unit>) (Continuation) new TrackScreenSkip(this.this$0, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, before anything is read.
        kotlin.ResultKt.throwOnFailure(obj);
        BillingViewModel billingViewModel = this.this$0;
        AnalyticsManager analyticsManager = billingViewModel.analyticsManager;
        String paramValue = billingViewModel.screenName;
        // An unset late-initialized screenName throws here, so no skip event is sent.
        if (paramValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenName");
            throw null;
        }
        // The one-entry map carries only the screen. Unlike the load event, it sends no source.
        analyticsManager.trackEvent("unlock_screen_skip", kotlin.collections.MapsKt.mapOf(new Pair<>("screen", paramValue)));
        return Unit.INSTANCE;
    }
}
