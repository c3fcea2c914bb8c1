/*
 * Click handler that, on each click, emits the shared BackAction singleton into the given
 * LibraryAdapter's eventChannel.
 */
package app.home.library;

import android.view.View;

import app.library.genrepoll.model.BackAction;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final LibraryAdapter viewModel;

    public BackClickListener(LibraryAdapter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        LibraryAdapter viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        BackAction backAction = BackAction.INSTANCE;
        // tryEmit runs directly in the click callback without suspending, and its result is not
        // read.
        viewModel.eventChannel.tryEmit(backAction);
    }
}
