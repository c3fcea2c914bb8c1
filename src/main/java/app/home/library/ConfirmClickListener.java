/*
 * Click handler that, on each click, emits the shared ConfirmAction singleton into the given
 * LibraryAdapter's eventChannel.
 */
package app.home.library;

import android.view.View;

import app.library.genrepoll.model.ConfirmAction;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final LibraryAdapter viewModel;

    public ConfirmClickListener(LibraryAdapter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        LibraryAdapter viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ConfirmAction confirmAction = ConfirmAction.INSTANCE;
        // tryEmit does not suspend inside the click callback, and the boolean it returns is not
        // read.
        viewModel.eventChannel.tryEmit(confirmAction);
    }
}
