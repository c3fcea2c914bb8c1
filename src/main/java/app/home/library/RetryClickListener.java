package app.home.library;

import android.view.View;

import app.library.genrepoll.model.RetryAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the shared RetryAction to the adapter's event channel; a rejected offer is not retried.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final LibraryAdapter viewModel;

    public RetryClickListener(LibraryAdapter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        LibraryAdapter viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        RetryAction retryAction = RetryAction.INSTANCE;
        viewModel.eventChannel.tryEmit(retryAction);
    }
}
