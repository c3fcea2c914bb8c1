package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PadFragment fragment;

    public PopupDismissListener(PadFragment padFragment) {
        this.fragment = padFragment;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        PadFragment padFragment = this.fragment;
        t.y.g<Object>[] properties = PadFragment.delegateProperties;
        t.u.c.k.e(padFragment, "this$0");
        // Recomputes the menu dim once the popup closes, pairing with the update
        // ElbeniaMenuClickListener makes on show.
        padFragment.updateMenuDim();
    }
}
