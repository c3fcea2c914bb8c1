/*
 * A click handler for a preset row's delete button that reports the holder's current preset to the
 * menu listener as removed; it does nothing while the holder has no preset bound.
 */
package app.pad.menu;

import android.view.View;

import app.elbenia.model.Preset;
import app.pad.menu.PresetMenuAdapter.PresetViewHolder;

public final class PresetDeleteClickListener implements View.OnClickListener {
    public final PresetViewHolder owner;

    public PresetDeleteClickListener(PresetViewHolder presetViewHolder) {
        this.owner = presetViewHolder;
    }

    public final void onClick(View view) {
        final Preset preset = this.owner.preset;
        if (preset != null) {
            this.owner.listener.onPresetRemoved(preset);
        }
    }
}
