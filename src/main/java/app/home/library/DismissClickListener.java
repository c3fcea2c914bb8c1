/*
 * Click handler that, on each click, emits the shared DismissAction singleton into the given
 * LibraryAdapter's eventChannel.
 */
package app.home.library;

import android.view.View;

import app.library.genrepoll.model.DismissAction;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final LibraryAdapter viewModel;

    public DismissClickListener(LibraryAdapter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        LibraryAdapter viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        DismissAction dismissAction = DismissAction.INSTANCE;
        // tryEmit does not suspend inside the click callback, and the boolean it returns is not
        // read.
        viewModel.eventChannel.tryEmit(dismissAction);
    }
}
