/*
 * Sends the pad_screen_load event with the title and genre of the elbenia handed in at
 * construction. It does not read the view model's elbenia field, so it raises no
 * uninitialized-property error. create copies both captured values into a new instance for each
 * launch, and invoke runs the body through without suspending.
 */
package app.pad.viewmodels;

import app.elbenia.model.Elbenia;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends "pad_screen_load" for the elbenia captured at construction. It keeps
 * no state beyond the view model and that elbenia.
 */
@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadViewModel$trackPadLoadEvent$1", f = "PadViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackPadLoadEvent extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PadViewModel this$0;
    public final Elbenia $elbenia;

    public TrackPadLoadEvent(PadViewModel padViewModel, Elbenia elbenia, Continuation<? super TrackPadLoadEvent> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = padViewModel;
        this.$elbenia = elbenia;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per launch keeps the same elbenia reference, so the values sent are those
        // it holds when invokeSuspend runs.
        return (Continuation<Unit>) (Continuation) new TrackPadLoadEvent(this.this$0, this.$elbenia, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument is used only to satisfy create's signature; the body ignores it.
        return ((TrackPadLoadEvent) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // $elbenia must be non-null. Its title and genre are read when the body runs.
        this.this$0.analyticsManager.trackEvent("pad_screen_load", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("title", this.$elbenia.title), new Pair<>("genre", this.$elbenia.genre.getAnalyticsName())}));
        return Unit.INSTANCE;
    }
}
