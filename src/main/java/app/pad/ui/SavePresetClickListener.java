/*
 * Turns a click on the menu's save-preset row into onSavePresetClick on the PresetMenuView's
 * current listener, which is read at click time. With no listener set, the click does nothing.
 */
package app.pad.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SavePresetClickListener implements View.OnClickListener {
    public final PresetMenuView menuView;

    public SavePresetClickListener(PresetMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public final void onClick(View view) {
        PresetMenuView menuView = this.menuView;
        Intrinsics.checkNotNullParameter(menuView, "this$0");
        PresetMenuView.PresetMenuListener listener = menuView.getListener();
        if (listener != null) {
            listener.onSavePresetClick();
        }
    }
}
