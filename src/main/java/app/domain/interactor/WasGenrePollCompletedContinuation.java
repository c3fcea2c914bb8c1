/*
 * A two-argument coroutine block that returns the genre-poll flag from the user repository's
 * preferences source, read through interactor.userRepository.prefsDataSource. Both invoke and
 * invokeSuspend perform that same read without suspending. create builds a fresh block that shares
 * the interactor and takes the given completion, so every run reads the same repository.
 */
package app.domain.interactor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import lib.kotlin.support.util.CoroutineUtils;

@DebugMetadata(c = "torravel.tech.beatmaker.domain.interactor.WasGenrePollCompletedInteractor$invoke$2", f = "WasGenrePollCompletedInteractor.kt", l = {}, m = "invokeSuspend")
public final class WasGenrePollCompletedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WasGenrePollCompletedInteractor interactor;

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        Continuation continuation = (Continuation) obj;
        WasGenrePollCompletedInteractor interactor = this.interactor;
        // Only the context of a non-null continuation is touched, and the coroutine scope argument
        // is not read.
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(unit);
        // The flag is read anew on each run, so a change saved to preferences shows up on the next
        // call.
        return interactor.userRepository.prefsDataSource.wasGenrePollCompleted();
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The completion becomes the new block's continuation and the interactor is reused; the
        // value argument is ignored.
        return (Continuation<Unit>) (Continuation) new WasGenrePollCompletedContinuation(interactor, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result is handed to CoroutineUtils.throwOnFailure before the preferences
        // read happens.
        CoroutineUtils.throwOnFailure(result);
        return interactor.userRepository.prefsDataSource.wasGenrePollCompleted();
    }

    public WasGenrePollCompletedContinuation(WasGenrePollCompletedInteractor wasGenrePollCompletedInteractor, Continuation<? super WasGenrePollCompletedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = wasGenrePollCompletedInteractor;
    }
}
