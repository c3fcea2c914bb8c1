/*
 * Coroutine body that records a "user_sign_up" analytics event carrying the user id. create copies
 * the view model and the id into a fresh instance, and then either invoke or invokeSuspend sends
 * the event. The body has no suspension point, so it finishes on its first run.
 */
package app.onboarding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.onboarding.RootObViewModel$trackUserSignUp$1", f = "RootObViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackUserSignUpContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RootObViewModel viewModel;
    public final int $userId;

    public TrackUserSignUpContinuation(RootObViewModel rootObViewModel, int userId, Continuation<? super TrackUserSignUpContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = rootObViewModel;
        this.$userId = userId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored. Each coroutine start gets its own instance holding the
        // same captured view model and id.
        return (Continuation<Unit>) (Continuation) new TrackUserSignUpContinuation(this.viewModel, this.$userId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        RootObViewModel rootObViewModel = this.viewModel;
        int userId = this.$userId;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        // The map holds one entry; for example, user id 42 yields {"userID": 42}.
        rootObViewModel.analyticsManager.trackEvent("user_sign_up", kotlin.collections.MapsKt.mapOf(new Pair<>("userID", new Integer(userId))));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the prior result is a failure, it is rethrown here and no event is sent.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.analyticsManager.trackEvent("user_sign_up", kotlin.collections.MapsKt.mapOf(new Pair<>("userID", new Integer(this.$userId))));
        return Unit.INSTANCE;
    }
}
