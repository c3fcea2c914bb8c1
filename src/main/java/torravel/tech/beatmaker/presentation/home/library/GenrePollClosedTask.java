/*
 * A two-argument coroutine body that, when run, calls genrePollClosed on the LibraryViewModel it
 * holds and completes with Unit. invoke builds a fresh copy bound to the given continuation and
 * runs its body at once. The body makes no other call, so it finishes in that one step.
 */
package torravel.tech.beatmaker.presentation.home.library;

import app.home.library.LibraryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The library's genre poll card was closed: LibraryViewModel.genrePollClosed. */
public final class GenrePollClosedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryViewModel viewModel;

    /**
     * Arity 2 means the body takes a scope and a continuation. The continuation given here is the
     * one resumed when the body completes.
     */
    public GenrePollClosedTask(LibraryViewModel viewModel, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The value argument is dropped. Each start gets a new instance sharing the same view
        // model.
        return new GenrePollClosedTask(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GenrePollClosedTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine is resumed with a failure, it is rethrown here and the view model is
        // not called.
        ResultKt.throwOnFailure(result);
        viewModel.genrePollClosed();
        return Unit.INSTANCE;
    }
}
