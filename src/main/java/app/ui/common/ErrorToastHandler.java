/*
 * Reacts to each error delivered to this lifecycle Observer by optionally printing its stack
 * trace, letting an optional custom handler see it first, and otherwise showing a toast whose
 * message resource depends on the error's type.
 */
package app.ui.common;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.common.ViewExtensions;
import app.data.remote.error.ApiException;
import app.data.remote.error.ErrorType;
import app.ui.recycler.ErrorCodeException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class ErrorToastHandler implements Observer {
    public final boolean logErrors;

    public final Function1 customHandler;

    public final Context context;

    public ErrorToastHandler(boolean logErrors,
                             Function1 customHandler,
                             Context context) {
        this.logErrors = logErrors;
        this.customHandler = customHandler;
        this.context = context;
    }

    @Override
    public final void onChanged(Object value) {
        boolean logErrors = this.logErrors;
        Function1 customHandler = this.customHandler;
        Context context = this.context;
        // The value is cast to Throwable, so anything else delivered fails here with a
        // ClassCastException.
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(context, "$context");
        if (logErrors) {
            error.printStackTrace();
        }
        // A custom handler returning TRUE consumes the error, so no toast is shown.
        Boolean handled = customHandler == null ? null : (Boolean) customHandler.invoke(error);
        // A missing handler, or one returning FALSE or null, leads to the toast.
        if (!Intrinsics.areEqual(handled, Boolean.TRUE)) {
            int messageRes = R.string.err_default;
            // An ApiException of IO type maps to the no-connection message and any other
            // ApiException keeps the default; an ErrorCodeException supplies its code, used
            // directly as the string resource id.
            if (error instanceof ApiException) {
                if (((ApiException) error).errorType == ErrorType.IO) {
                    messageRes = R.string.err_no_connection;
                }
            } else if (error instanceof ErrorCodeException) {
                messageRes = ((ErrorCodeException) error).code;
            }
            ViewExtensions.toast(context, messageRes, 0);
        }
    }
}
