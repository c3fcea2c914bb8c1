/*
 * A two-argument coroutine block that returns the payment screen data held in the onboarding
 * repository's preferences source. Both invoke and invokeSuspend end in the same read through
 * interactor.obRepository.prefsDataSource, and neither path suspends. create builds a fresh block
 * bound to the same interactor and the given completion. The interactor is fixed at construction
 * and shared by every copy made that way.
 */
package app.domain.interactor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import lib.kotlin.support.util.CoroutineUtils;

@DebugMetadata(c = "torravel.tech.beatmaker.domain.interactor.GetInappPaymentScreenDataInteractor$invoke$2", f = "GetInappPaymentScreenDataInteractor.kt", l = {}, m = "invokeSuspend")
public final class GetInappPaymentScreenDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingInteractor interactor;

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        Continuation continuation = (Continuation) obj;
        OnboardingInteractor interactor = this.interactor;
        // Only the context of a non-null continuation is touched, and the coroutine scope argument
        // is not read.
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(unit);
        return interactor.obRepository.prefsDataSource.getPaymentScreenData();
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The completion becomes the new block's continuation and this block's interactor is
        // reused; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new GetInappPaymentScreenDataContinuation(interactor, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result is handed to CoroutineUtils.throwOnFailure before the preferences
        // read happens.
        CoroutineUtils.throwOnFailure(result);
        return interactor.obRepository.prefsDataSource.getPaymentScreenData();
    }

    public GetInappPaymentScreenDataContinuation(OnboardingInteractor onboardingInteractor, Continuation<? super GetInappPaymentScreenDataContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = onboardingInteractor;
    }
}
