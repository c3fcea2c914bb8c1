/*
 * Stores a menu row's root, icon and title as passed; the root stays private and is reached only
 * through getRoot, which returns it typed as ConstraintLayout.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The preset menu's "save preset" row (GenreListBinding.footer, PresetMenuView).
 */
public final class FooterBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivMenuIcon;

    public final TextView title;

    /**
     * No lookups happen here; the caller must find the views first.
     */
    public FooterBinding(ConstraintLayout rootView, AppCompatImageView ivMenuIcon, TextView title) {
        this.rootView = rootView;
        this.ivMenuIcon = ivMenuIcon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
