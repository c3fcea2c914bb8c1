/*
 * Sends one analytics event when a purchase option is tapped, as a coroutine body that holds the
 * view model, the product id and the place of the tap. It reads the view model's screen name and
 * sends it together with the product and the place. It throws instead of sending if the screen
 * name was never set.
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

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.payments.BillingViewModel$trackPurchaseClick$1", f = "BillingViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackPurchaseClick extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Where the tap happened. It is passed through unchanged as the place parameter.
    public final String $place;
    public final String $productId;
    public final BillingViewModel this$0;

    public TrackPurchaseClick(BillingViewModel billingViewModel, String str, String str2, Continuation<? super TrackPurchaseClick> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = billingViewModel;
        this.$productId = str;
        this.$place = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Makes a fresh instance through create and runs it at once, passing Unit as the resume
        // value.
        return ((TrackPurchaseClick) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Carries the view model, product id and place over to the new instance. The scope
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new TrackPurchaseClick(this.this$0, this.$productId, this.$place, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, before any event is built.
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsManager analyticsManager = this.this$0.analyticsManager;
        Pair[] pairArr = new Pair[3];
        String str = this.this$0.screenName;
        // The event is sent only when screenName is set. The fall-through below throws for the
        // unset late-initialized property.
        if (str != null) {
            pairArr[0] = new Pair<>("screen", str);
            pairArr[1] = new Pair<>("product", this.$productId);
            pairArr[2] = new Pair<>("place", this.$place);
            // productId and place go into the map as they are, null included, with no checks.
            analyticsManager.trackEvent("unlock__any_plan__purchase_click", MapsKt.mapOf(pairArr));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("screenName");
        throw null;
    }
}
