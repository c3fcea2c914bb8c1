/*
 * A RecyclerView adapter that lists presets by name, each row with a delete button. The list
 * starts empty and setPresets swaps it wholesale, which redraws every row. Binding stores the
 * preset on its holder, so the holder's two click listeners report whichever preset the row
 * currently shows to the shared PresetMenuListener.
 */
package app.pad.menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DeletableItemBinding;
import app.elbenia.model.Preset;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.common.ViewExtensions;

import tech.torravel.groovyloops.R;

public final class PresetMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final PresetMenuListener listener;
    /**
     * The list is held by reference, not copied, so changing the passed list without calling
     * setPresets leaves the shown rows stale.
     */
    public List<Preset> presets;

    public PresetMenuAdapter(final PresetMenuListener listener) {
        super();

        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
        this.presets = EmptyList.INSTANCE;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final View view = ViewExtensions.inflate(parent, R.layout.item_pad_menu, false);
        final DeletableItemBinding binding = DeletableItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");

        return new PresetViewHolder(binding, this.listener);
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on onCreateViewHolder, which only ever creates PresetViewHolder
        // instances.
        final PresetViewHolder presetViewHolder = (PresetViewHolder) holder;

        Intrinsics.checkNotNullParameter(presetViewHolder, "holder");

        final Preset current = presets.get(position);
        Intrinsics.checkNotNullParameter(current, "preset");

        // Overwriting the holder's preset on each bind keeps the click listeners of recycled rows
        // pointing at the preset now shown.
        presetViewHolder.preset = current;
        presetViewHolder.binding.titleText.setText(current.name);
    }

    /** The presets shown: the list is replaced and redrawn (PresetMenuView.setSavedPresets). */
    @SuppressWarnings("unchecked")
    public final void setPresets(List<? extends Preset> presets) {
        // The cast only narrows the element type for reading; the adapter never writes to this
        // list.
        this.presets = (List<Preset>) presets;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.presets.size();
    }

    public static final class PresetViewHolder extends RecyclerView.ViewHolder {

        public final DeletableItemBinding binding;
        public final PresetMenuListener listener;
        public Preset preset;

        public PresetViewHolder(final DeletableItemBinding binding, final PresetMenuListener listener) {
            super(binding.root);

            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(listener, "listener");

            this.binding = binding;
            this.listener = listener;

            // The listeners are created once per holder and read holder.preset at click time, so
            // rebinding needs no new listeners.
            binding.root.setOnClickListener(new PresetSelectClickListener(this));
            binding.deleteButton.setOnClickListener(new PresetDeleteClickListener(this));
        }

    }

    public interface PresetMenuListener {

        void onPresetSelected(final Preset preset);
        void onPresetRemoved(final Preset preset);

    }

}
