/*
 * Reports an A/B side change to analytics. invokeSuspend reads the view model's elbenia when the
 * body runs, then builds a four-entry map in the order title, genre, action_type, target_side. It
 * passes that map with the event name to the view model's analyticsManager. The two strings are
 * captured at construction and copied by create into each new instance, and invoke runs the body
 * through without suspending.
 */
package app.pad.viewmodels;

import app.analytics.AnalyticsManager;
import app.elbenia.model.Elbenia;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reports "a_b_button" with the action type and target side captured at
 * launch, plus the elbenia's title and genre.
 */
@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadViewModel$trackSideChangedEvent$1", f = "PadViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackSideChangedEvent extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PadViewModel this$0;
    public final String $actionType;
    public final String $targetSide;

    // actionType and targetSide are stored exactly as given and are not checked; they reach the
    // event payload unchanged.
    public TrackSideChangedEvent(PadViewModel padViewModel, String actionType, String targetSide, Continuation<? super TrackSideChangedEvent> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = padViewModel;
        this.$actionType = actionType;
        this.$targetSide = targetSide;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackSideChangedEvent(this.this$0, this.$actionType, this.$targetSide, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TrackSideChangedEvent) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PadViewModel padViewModel = this.this$0;
        AnalyticsManager analyticsManager = padViewModel.analyticsManager;
        // The array size must match the four pairs filled below, because mapOf reads every element
        // and a leftover null slot would fail.
        Pair[] pairArr = new Pair[4];
        // The elbenia comes from the view model at run time. If it is unset, the check throws
        // UninitializedPropertyAccessException and nothing is tracked.
        Elbenia elbenia = padViewModel.elbenia;
        if (elbenia == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elbenia");
            throw null;
        }
        pairArr[0] = new Pair<>("title", elbenia.title);
        if (elbenia == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elbenia");
            throw null;
        }
        pairArr[1] = new Pair<>("genre", elbenia.genre.getAnalyticsName());
        // A null string here becomes a null map value rather than being left out.
        pairArr[2] = new Pair<>("action_type", this.$actionType);
        pairArr[3] = new Pair<>("target_side", this.$targetSide);
        // The event is sent in a single call, so a failure before this point means no partial
        // event goes out.
        analyticsManager.trackEvent("a_b_button", kotlin.collections.MapsKt.mapOf(pairArr));
        return Unit.INSTANCE;
    }
}
