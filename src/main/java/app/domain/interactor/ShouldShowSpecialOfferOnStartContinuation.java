/*
 * A two-argument coroutine block that answers with Boolean.FALSE on every path, without suspending
 * and without reading remote config or any repository. The interactor passed at construction is
 * stored, and create carries it into each copy together with the given completion.
 */
package app.domain.interactor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import support.coroutine.flow.util.CoroutineUtils;

@DebugMetadata(c = "torravel.tech.beatmaker.domain.interactor.ShouldShowSpecialOfferOnStartInteractor$invoke$2", f = "ShouldShowSpecialOfferOnStartInteractor.kt", l = {}, m = "invokeSuspend")
public final class ShouldShowSpecialOfferOnStartContinuation extends SuspendLambda implements Function2 {
    public final ShouldShowSpecialOfferInteractor interactor;

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        Continuation continuation = (Continuation) obj;
        // Only the context of a non-null continuation is touched, and the scope argument is not
        // read.
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(unit);
        // This is a constant result, independent of the interactor and of both arguments.
        return Boolean.FALSE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new block gets this block's interactor and the given completion; the value argument
        // is ignored.
        return (Continuation<Unit>) (Continuation) new ShouldShowSpecialOfferOnStartContinuation(interactor, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result goes to CoroutineUtils.throwOnFailure first. After that, the answer
        // is the same constant that invoke returns.
        CoroutineUtils.throwOnFailure(result);
        return Boolean.FALSE;
    }

    public ShouldShowSpecialOfferOnStartContinuation(ShouldShowSpecialOfferInteractor shouldShowSpecialOfferInteractor, Continuation<? super ShouldShowSpecialOfferOnStartContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = shouldShowSpecialOfferInteractor;
    }
}
