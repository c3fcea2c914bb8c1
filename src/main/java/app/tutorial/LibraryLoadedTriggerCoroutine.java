/*
 * Wraps one suspend call as a two-argument coroutine body: invoke builds a fresh copy through
 * create and runs invokeSuspend, which calls the tutorial's suspend function once and returns
 * either the suspension marker or Unit.
 */
package app.tutorial;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launch block that LibraryTransitionListener starts once the library is shown: runs
 * LibraryLoadedTriggerCoroutine (LibraryLoadedTriggerCoroutine.kt) on the tutorial view model.
 */
public final class LibraryLoadedTriggerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TutorialViewModel viewModel;
    /**
     * 0 before the call and 1 after it; a resumed run sees 1 and goes straight to returning Unit.
     */
    private int label;

    public LibraryLoadedTriggerCoroutine(TutorialViewModel viewModel, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new LibraryLoadedTriggerCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LibraryLoadedTriggerCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resuming with a failed result rethrows its exception here instead of continuing.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Set before the call so that, if the call suspends, the later resumption does not run
            // it a second time.
            label = 1;
            Object outcome = LibraryLoadedTriggerCoroutineKt.LibraryLoadedTriggerCoroutine(viewModel, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
