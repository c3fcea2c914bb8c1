/*
 * Click handler that uses the ElbeniaUiWrapper captured when it was created, not whatever the row
 * shows later, so it reports the item it was built for.
 */
package app.home.library;

import android.view.View;

import app.library.genrepoll.model.PlayElbeniaAction;
import app.library.genrepoll.model.ElbeniaUiWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the bound elbenia in a PlayElbeniaAction and passes it to the adapter's action
 * listener.
 */
public final class ElbeniaPlayClickListener implements View.OnClickListener {
    public final ElbeniaAdapter viewModel;
    public final ElbeniaUiWrapper elbenia;

    public ElbeniaPlayClickListener(ElbeniaAdapter viewModel, ElbeniaUiWrapper elbenia) {
        this.viewModel = viewModel;
        this.elbenia = elbenia;
    }

    @Override
    public final void onClick(View view) {
        ElbeniaAdapter viewModel = this.viewModel;
        ElbeniaUiWrapper elbenia = this.elbenia;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(elbenia, "$elbenia");
        Function1 function1 = viewModel.clickActionListener;
        // clickActionListener is optional. When the adapter has none, the click is dropped and no
        // action object is created.
        if (function1 != null) {
            PlayElbeniaAction playElbeniaAction = new PlayElbeniaAction(elbenia);
            function1.invoke(playElbeniaAction);
        }
    }
}
