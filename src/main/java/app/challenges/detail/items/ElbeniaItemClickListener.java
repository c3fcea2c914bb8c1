package app.challenges.detail.items;

import android.view.View;

import app.library.genrepoll.model.ElbeniaUiWrapper;

public final class ElbeniaItemClickListener implements View.OnClickListener {
    public final ElbeniaAdapter listener;
    public final ElbeniaUiWrapper item;

    public ElbeniaItemClickListener(
            ElbeniaAdapter listener,
            ElbeniaUiWrapper item
    ) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // A click on the item opens its elbenia, which is read from the wrapper at click time.
        // The clicked view is ignored.
        listener.getItemClickListener().invoke(
                new ElbeniaAdapter.ClickAction.OpenElbenia(item.elbenia)
        );
    }
}
