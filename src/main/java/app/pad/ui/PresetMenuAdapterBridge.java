/*
 * Relays the preset adapter's callbacks to whatever PresetMenuListener the menu holds at that
 * moment. Because of this, the adapter can be built in the menu's constructor before any listener
 * is set.
 */
package app.pad.ui;

import app.pad.menu.PresetMenuAdapter;
import app.elbenia.model.Preset;

import kotlin.jvm.internal.Intrinsics;

public final class PresetMenuAdapterBridge implements PresetMenuAdapter.PresetMenuListener {
    public final PresetMenuView menu;

    public PresetMenuAdapterBridge(PresetMenuView presetMenuView) {
        this.menu = presetMenuView;
    }

    @Override
    public void onPresetRemoved(Preset preset) {
        Intrinsics.checkNotNullParameter(preset, "preset");
        PresetMenuView.PresetMenuListener listener = this.menu.getListener();
        if (listener != null) {
            listener.onPresetDeleted(preset);
        }
    }

    @Override
    public void onPresetSelected(Preset preset) {
        Intrinsics.checkNotNullParameter(preset, "preset");
        PresetMenuView.PresetMenuListener listener = this.menu.getListener();
        if (listener != null) {
            listener.onPresetSelected(preset);
        }
    }
}
