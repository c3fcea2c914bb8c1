/*
 * Holds the root layout and four child views of fragment_see_all_soundpacks, as they are handed to
 * its constructor; nothing here inflates the layout or looks views up, so the creator must pass
 * views from that layout.
 */
package studio.beats.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_see_all_soundpacks. */
public final class FragmentSeeAllSoundpacksBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clToolbar;
    public final ImageView iconView;
    public final RecyclerView rvSoundpacks;
    public final AppCompatTextView titleText;

    /**
     * Fields are set once and never checked, so a null argument stays null until a caller reads
     * that field.
     */
    public FragmentSeeAllSoundpacksBinding(ConstraintLayout rootView, ConstraintLayout clToolbar, ImageView iconView, RecyclerView rvSoundpacks, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.iconView = iconView;
        this.rvSoundpacks = rvSoundpacks;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
