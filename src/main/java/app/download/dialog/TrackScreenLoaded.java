/*
 * Coroutine body that sends the show event for the elbenia it was constructed with. create copies
 * that elbenia and the view model into a new instance for each run, invoke runs it, and
 * invokeSuspend completes without suspending. Only the view model's analyticsManager is used from
 * the view model.
 */
package app.download.dialog;

import app.analytics.AnalyticsManager;
import app.elbenia.model.Elbenia;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reports the dialog being shown for a elbenia, with its title and genre and no duration.
 */
public final class TrackScreenLoaded extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Fixed at construction and never reread from the view model, so the event names the elbenia
     * the launcher passed in.
     */
    public final Elbenia $elbenia;
    public final DownloadElbeniaViewModel this$0;

    public TrackScreenLoaded(Elbenia elbenia, DownloadElbeniaViewModel downloadElbeniaViewModel, Continuation<? super TrackScreenLoaded> continuation) {
        super(2, (Continuation) continuation);
        this.$elbenia = elbenia;
        this.this$0 = downloadElbeniaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackScreenLoaded(this.$elbenia, this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackScreenLoaded) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Only the null check guards the event. A launcher calling this twice for the same elbenia
        // sends two show events.
        Elbenia elbenia = this.$elbenia;
        // Nothing is sent when no elbenia is given, so the show event only fires once a
        // elbenia exists.
        if (elbenia == null) {
            return Unit.INSTANCE;
        }
        AnalyticsManager analyticsManager = this.this$0.analyticsManager;
        String title = elbenia.title;
        String analyticsName = elbenia.genre.getAnalyticsName();
        // genre is dereferenced without a check, so a null genre would throw here and end the
        // coroutine before anything is sent.
        analyticsManager.trackEvent("money_pop_up_show", kotlin.collections.MapsKt.mapOf(new Pair("title", title), new Pair("genre", analyticsName)));
        return Unit.INSTANCE;
    }
}
