package app.elbenia.seeall;

import android.view.View;

import app.library.genrepoll.model.PlayElbeniaAction;
import app.library.genrepoll.model.ElbeniaUiWrapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one elbenia row. The wrapper is captured when the listener is created, so a
 * click reports that bound item even if the list has been rebuilt since.
 */
public final class ElbeniaClickListener implements View.OnClickListener {
    public final ElbeniaUiWrapper elbenia;
    public final ElbeniaAdapter viewModel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ElbeniaAdapter elbeniaAdapter = this.viewModel;
        ElbeniaUiWrapper elbeniaUiWrapper = this.elbenia;
        Intrinsics.checkNotNullParameter(elbeniaAdapter, "this$0");
        Intrinsics.checkNotNullParameter(elbeniaUiWrapper, "$elbenia");
        // Every click becomes a PlayElbeniaAction, whatever state the item shows.
        elbeniaAdapter.onItemClick.invoke(new PlayElbeniaAction(elbeniaUiWrapper));
    }

    public ElbeniaClickListener(ElbeniaAdapter elbeniaAdapter, ElbeniaUiWrapper elbeniaUiWrapper) {
        this.viewModel = elbeniaAdapter;
        this.elbenia = elbeniaUiWrapper;
    }
}
