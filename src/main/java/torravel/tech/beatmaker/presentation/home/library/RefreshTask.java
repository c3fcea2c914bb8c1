/*
 * A coroutine body that reloads the library by calling loadLibrary on the LibraryViewModel it
 * holds, then completes with Unit. A caller starts it through invoke, which makes a new instance
 * tied to the given continuation and runs its body right away.
 */
package torravel.tech.beatmaker.presentation.home.library;

import app.home.library.LibraryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The library's refresh: loads the library again in the view model's scope. */
public final class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryViewModel viewModel;

    /**
     * The 2 is the lambda's arity: a scope plus a continuation. The continuation given is resumed
     * once the reload call returns.
     */
    public RefreshTask(LibraryViewModel viewModel, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Every start gets its own instance with the same view model. The value passed in is not
        // used.
        return new RefreshTask(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any reload starts.
        ResultKt.throwOnFailure(result);
        viewModel.loadLibrary();
        return Unit.INSTANCE;
    }
}
