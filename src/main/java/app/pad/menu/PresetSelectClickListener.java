/*
 * A click handler for a whole preset row that passes the holder's currently bound preset to the
 * menu listener as selected, and ignores clicks before any preset is bound.
 */
package app.pad.menu;

import android.view.View;

import app.elbenia.model.Preset;
import app.pad.menu.PresetMenuAdapter.PresetViewHolder;

public final class PresetSelectClickListener implements View.OnClickListener {
    public final PresetViewHolder owner;

    public PresetSelectClickListener(PresetViewHolder presetViewHolder) {
        this.owner = presetViewHolder;
    }

    public final void onClick(View view) {
        final Preset preset = this.owner.preset;
        if (preset != null) {
            this.owner.listener.onPresetSelected(preset);
        }
    }
}
