/*
 * Click handler that, on each click, emits the shared LoadAction singleton into the given
 * LibraryAdapter's eventChannel.
 */
package app.home.library;

import android.view.View;

import app.library.genrepoll.model.LoadAction;

import kotlin.jvm.internal.Intrinsics;

public final class LoadClickListener implements View.OnClickListener {
    public final LibraryAdapter viewModel;

    public LoadClickListener(LibraryAdapter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        LibraryAdapter viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        LoadAction loadAction = LoadAction.INSTANCE;
        // tryEmit does not suspend, so this runs directly in the click callback; its result is not
        // read.
        viewModel.eventChannel.tryEmit(loadAction);
    }
}
