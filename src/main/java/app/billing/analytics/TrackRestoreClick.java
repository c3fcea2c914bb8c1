/*
 * Sends one restore-click analytics event per purchase, as a coroutine body that holds the
 * purchase list and the view model. Each event pairs the purchase's store id with the view model's
 * screen name. An empty list sends nothing, and an unset screen name throws on the first purchase.
 */
package app.billing.analytics;

import app.analytics.AnalyticsManager;
import com.app.beatmaker.presentation.payments.BillingViewModel;
import app.billing.model.Purchase;
import java.util.List;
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

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.payments.BillingViewModel$trackRestoreClick$1", f = "BillingViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackRestoreClick extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Purchases to report, in list order. Duplicate entries produce duplicate events.
    public final List<Purchase> $purchases;
    public final BillingViewModel this$0;

    // Takes the purchase list before the view model, unlike the other tracking bodies here. create
    // keeps the same order.
    public TrackRestoreClick(List<Purchase> list, BillingViewModel billingViewModel, Continuation<? super TrackRestoreClick> continuation) {
        super(2, (Continuation) continuation);
        this.$purchases = list;
        this.this$0 = billingViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Makes a fresh instance through create and runs it at once, passing Unit as the resume
        // value.
        return ((TrackRestoreClick) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Passes the list and view model to the new instance in constructor order. The scope
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new TrackRestoreClick(this.$purchases, this.this$0, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, before the loop starts.
        kotlin.ResultKt.throwOnFailure(obj);
        List<Purchase> list = this.$purchases;
        BillingViewModel billingViewModel = this.this$0;
        for (Purchase purchase : list) {
            // analyticsManager and screenName are read again on each pass, so every event uses
            // their values at that moment.
            AnalyticsManager analyticsManager = billingViewModel.analyticsManager;
            Pair[] pairArr = new Pair[2];
            pairArr[0] = new Pair<>("product", purchase.storeId);
            String str = billingViewModel.screenName;
            if (str == null) {
                // Throws for an unset late-initialized screenName. Events already sent for earlier
                // purchases stay sent.
                Intrinsics.throwUninitializedPropertyAccessException("screenName");
                throw null;
            }
            pairArr[1] = new Pair<>("screen", str);
            // Each purchase gets its own two-entry map and its own event call.
            analyticsManager.trackEvent("unlock__restore__click", MapsKt.mapOf(pairArr));
        }
        return Unit.INSTANCE;
    }
}
