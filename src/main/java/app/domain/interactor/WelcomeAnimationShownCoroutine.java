/*
 * A suspend lambda that answers whether the welcome animation entry for one elbenia id is present
 * in the user repository's prefs data source. It captures a UserRepositoryWrapper and the id.
 * invoke builds a fresh copy through create and runs invokeSuspend once with Unit. That lookup
 * does not suspend, so the prefs answer is returned directly.
 */
package app.domain.interactor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "torravel.tech.beatmaker.domain.interactor.WasWelcomeAnimationShownForElbeniaInteractor$invoke$2", f = "WasWelcomeAnimationShownForElbeniaInteractor.kt", l = {}, m = "invokeSuspend")
public final class WelcomeAnimationShownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ UserRepositoryWrapper wrapper;
    public final /* synthetic */ int elbeniaId;

    public WelcomeAnimationShownCoroutine(UserRepositoryWrapper wrapper, int elbeniaId,
                                          Continuation<? super WelcomeAnimationShownCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.wrapper = wrapper;
        this.elbeniaId = elbeniaId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the prefs are read.
        kotlin.ResultKt.throwOnFailure(result);
        // Reads through the wrapper's repository to its prefsDataSource on every run, so each call
        // sees the current stored state rather than a cached answer.
        return this.wrapper.userRepository.prefsDataSource.containsWelcomeAnimationElbenia(this.elbeniaId);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new WelcomeAnimationShownCoroutine(this.wrapper, this.elbeniaId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument only passes through create, so the outcome depends solely on the
        // captured wrapper and id.
        return ((WelcomeAnimationShownCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
