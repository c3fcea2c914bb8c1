/*
 * Vertical menu that inflates view_pad_menu into itself, binds its header row, save-preset row and
 * preset list, and turns their clicks into calls on one PresetMenuListener. Row clicks go through
 * RecentlyPlayedClickListener and SavePresetClickListener, and list selections and removals go
 * through PresetMenuAdapterBridge. All of them read the listener when the event happens, so
 * setListener may be called at any time, and a null listener silences the menu. setSavedPresets
 * fills the adapter and shows or hides the list section.
 */
package app.pad.ui;

import app.ui.binding.HeaderBinding;
import app.ui.binding.FooterBinding;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.pad.menu.PresetMenuAdapter;
import app.elbenia.model.Preset;
import app.ui.binding.DeletableItemBinding;
import app.ui.binding.GenreListBinding;
import app.ui.binding.ItemTitleBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class PresetMenuView extends LinearLayout {
    public final GenreListBinding binding;
    /**
     * Optional; null until setListener is called.
     */
    public PresetMenuListener listener;
    public final PresetMenuAdapter presetAdapter;

    /**
     * Callbacks for the menu's four actions: delete and select come from the preset adapter, and
     * the other two come from the fixed rows.
     */
    public interface PresetMenuListener {
        void onPresetDeleted(Preset preset);

        void onPresetSelected(Preset preset);

        void onRecentlyPlayedClick();

        void onSavePresetClick();
    }

    // defaultsMask is the Kotlin default-argument mask; bit 4 means defStyleAttr was left at its default
    /** The menu as PadFragment builds it, with no attributes or style. */
    public PresetMenuView(Context context) {
        this(context, null, 0, 4);
    }

    /**
     * Looks up each required view in turn and, at the first one missing, throws
     * NullPointerException naming that resource. As a result, binding and presetAdapter are
     * assigned only on the path that returns normally.
     */
    public PresetMenuView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        super(context, (AttributeSet) null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_pad_menu, this);
        View divider = findViewById(R.id.divider);
        // Starts as the id of the second lookup, because that is the id left to report when
        // divider is found but item_recently_played is not.
        int missingId = R.id.item_recently_played;
        if (divider != null) {
            View recentlyPlayedView = findViewById(R.id.item_recently_played);
            if (recentlyPlayedView != null) {
                HeaderBinding recentlyPlayedBinding = HeaderBinding.bind(recentlyPlayedView);
                View savePresetView = findViewById(R.id.item_save_preset);
                if (savePresetView != null) {
                    // Children of the save-preset row are looked up inside that row, and their
                    // names are resolved through that row's resources.
                    int missingChildId = R.id.ivMenuIcon;
                    AppCompatImageView menuIcon = (AppCompatImageView) savePresetView.findViewById(R.id.ivMenuIcon);
                    if (menuIcon != null) {
                        // Set before the title lookup so that a missing title is reported by its
                        // own id rather than the icon's.
                        missingChildId = R.id.title;
                        TextView titleText = (TextView) savePresetView.findViewById(R.id.title);
                        if (titleText != null) {
                            FooterBinding itemTitleBinding = new FooterBinding((ConstraintLayout) savePresetView, menuIcon, titleText);
                            View recyclerCandidate = findViewById(R.id.saved_presets_recycler);
                            if (recyclerCandidate != null) {
                                RecyclerView recyclerView = (RecyclerView) recyclerCandidate;
                                View titleCandidate = findViewById(R.id.saved_presets_title);
                                if (titleCandidate != null) {
                                    GenreListBinding genreListBinding = new GenreListBinding(this, divider, recentlyPlayedBinding, itemTitleBinding, recyclerView, (AppCompatTextView) titleCandidate);
                                    Intrinsics.checkNotNullExpressionValue(genreListBinding, "inflate(LayoutInflater.from(context), this)");
                                    this.binding = genreListBinding;
                                    // The bridge lets adapter events reach a listener that is set
                                    // later.
                                    PresetMenuAdapter presetMenuAdapter = new PresetMenuAdapter(new PresetMenuAdapterBridge(this));
                                    this.presetAdapter = presetMenuAdapter;
                                    // 1 is LinearLayout.VERTICAL.
                                    setOrientation(1);
                                    setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_rounded_corners));
                                    recentlyPlayedBinding.tvTitle.setText(getContext().getString(R.string.recently_played));
                                    View deleteButton = recentlyPlayedBinding.btnDelete;
                                    Intrinsics.checkNotNullExpressionValue(deleteButton, "btnDelete");
                                    // 8 is View.GONE, which hides the header row's delete button
                                    // so it takes no space.
                                    deleteButton.setVisibility(8);
                                    recentlyPlayedBinding.getRoot().setOnClickListener(new RecentlyPlayedClickListener(this));
                                    itemTitleBinding.getRoot().setOnClickListener(new SavePresetClickListener(this));
                                    recyclerView.setAdapter(presetMenuAdapter);
                                    return;
                                }
                                // Reached only when the recycler exists but the title view does
                                // not.
                                missingId = R.id.saved_presets_title;
                            } else {
                                missingId = R.id.saved_presets_recycler;
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
                        }
                    }
                    String resourceName = savePresetView.getResources().getResourceName(missingChildId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                missingId = R.id.item_save_preset;
            }
        } else {
            missingId = R.id.divider;
        }
        String resourceName2 = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    public final PresetMenuListener getListener() {
        return this.listener;
    }

    public final void setListener(PresetMenuListener presetMenuListener) {
        this.listener = presetMenuListener;
    }

    /**
     * Disabling the header root also dims it to 40% opacity, and enabling it restores full
     * opacity.
     */
    public final void setRecentlyPlayedItemEnabled(boolean enabled) {
        ConstraintLayout root = this.binding.header.getRoot();
        root.setEnabled(enabled);
        root.setAlpha(enabled ? 1.0f : 0.4f);
    }

    /**
     * The adapter gets the list first. Then the list, its emptyText view and the bottom view are
     * shown together when presets has items and all hidden with GONE when it is empty; for an
     * empty list, all three disappear.
     */
    public final void setSavedPresets(List<? extends Preset> presets) {
        Intrinsics.checkNotNullParameter(presets, "presets");
        this.presetAdapter.setPresets(presets);
        // True when presets has at least one element.
        boolean isEmpty = true ^ presets.isEmpty();
        RecyclerView recyclerView = this.binding.list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "savedPresetsRecycler");
        recyclerView.setVisibility(isEmpty ? 0 : 8);
        AppCompatTextView titleView = this.binding.emptyText;
        Intrinsics.checkNotNullExpressionValue(titleView, "savedPresetsTitle");
        titleView.setVisibility(isEmpty ? 0 : 8);
        View divider = this.binding.bottom;
        Intrinsics.checkNotNullExpressionValue(divider, "divider");
        divider.setVisibility(isEmpty ? 0 : 8);
    }
}
