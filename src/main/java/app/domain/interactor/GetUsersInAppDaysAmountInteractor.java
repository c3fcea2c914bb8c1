/*
 * Reads the install timestamp from the rate-us repository's preferences source on the IO
 * dispatcher and resumes the suspending caller with it, boxed as an Integer. invoke wraps the read
 * in withContext, so the caller suspends while InvokeBlock does the work. InvokeBlock is an inner
 * class bound to this interactor. The repository is checked non-null once at construction.
 */
package app.domain.interactor;

import app.data.repository.RateUsRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class GetUsersInAppDaysAmountInteractor {
    public final RateUsRepository rateUsRepository;

    public GetUsersInAppDaysAmountInteractor(RateUsRepository rateUsRepository) {
        Intrinsics.checkNotNullParameter(rateUsRepository, "rateUsRepository");
        this.rateUsRepository = rateUsRepository;
    }

    public final Object invoke(Continuation<? super Integer> continuation) {
        // withContext runs the block on Dispatchers.IO and resumes the caller with the block's
        // return value. The block takes no captured arguments, so it is created with a null
        // continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), new InvokeBlock(null), continuation);
    }

    /**
     * As an inner class, every instance reads the repository of its enclosing interactor through
     * GetUsersInAppDaysAmountInteractor.this. That includes copies made by create.
     */
    @DebugMetadata(c = "torravel.tech.beatmaker.domain.interactor.GetUsersInAppDaysAmountInteractor$invoke$2", f = "GetUsersInAppDaysAmountInteractor.kt", l = {}, m = "invokeSuspend")
    public final class InvokeBlock extends SuspendLambda implements Function2<Object, Object, Object> {

        @Override
        public final Object invoke(Object coroutineScope, Object obj) {
            Continuation continuation = (Continuation) obj;
            GetUsersInAppDaysAmountInteractor interactor = GetUsersInAppDaysAmountInteractor.this;
            if (continuation != null) {
                continuation.getContext();
            }
            Unit unit = Unit.INSTANCE;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(unit);
            // The long timestamp is cast to int, which keeps only its low 32 bits, so a value
            // above Integer.MAX_VALUE wraps.
            return new Integer((int) interactor.rateUsRepository.prefsDataSource.getInstallTimestamp());
        }

        InvokeBlock(Continuation<? super InvokeBlock> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Builds a fresh block for the given completion and keeps the same enclosing
            // interactor; the first argument is ignored.
            return (Continuation<Unit>) (Continuation) new InvokeBlock((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // kotlin.ResultKt.throwOnFailure throws the exception held by a failed Result, so a
            // failed resume never reaches the preferences read.
            kotlin.ResultKt.throwOnFailure(obj);
            return new Integer((int) GetUsersInAppDaysAmountInteractor.this.rateUsRepository.prefsDataSource.getInstallTimestamp());
        }
    }
}
