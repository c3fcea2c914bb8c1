/*
 * Coroutine exception handler placed in BaseViewModel's scope under CoroutineExceptionHandler's
 * key. Uncaught failures from coroutines launched there are forwarded, with their context, to that
 * view model's handleError.
 */
package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseViewModel viewModel;

    public CoroutineErrorHandler(CoroutineContext.Key key, BaseViewModel baseViewModel) {
        super(key);
        this.viewModel = baseViewModel;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        this.viewModel.handleError(context, exception);
    }
}
