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
        kotlin.reflect.KProperty<Object>[] properties = PadFragment.delegateProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padFragment, "this$0");
        // Recomputes the menu dim once the popup closes, pairing with the update
        // ElbeniaMenuClickListener makes on show.
        padFragment.updateMenuDim();
    }
}
