/*
 * Typed holder for a screen's root, continue button, genre list and title; it stores the views it
 * is given and looks nothing up itself.
 */
package app.studio.beatmaker.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_ob_genres. */
public final class FragmentObGenresBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnContinue;
    public final RecyclerView rvGenres;
    public final AppCompatTextView tvTitle;

    /**
     * No argument is checked, so a null passed here stays null in its field and surfaces only
     * where that field is read.
     */
    public FragmentObGenresBinding(ConstraintLayout rootView, AppCompatButton btnContinue, RecyclerView rvGenres, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.rvGenres = rvGenres;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
