package app.ui.binding;

import torravel.tech.beatmaker.widgets.TermsView;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class SettingsBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton button;

    public final ConstraintLayout root;

    public final ConstraintLayout content;

    /**
     * group is a ConstraintLayout Group, so a visibility change made on it applies to every view
     * it references.
     */
    public final Group group;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final ProgressBar progress;

    public final NestedScrollView scroll;

    public final AppCompatTextView titleOne;

    public final AppCompatTextView titleTwo;

    public final AppCompatTextView titleThree;

    /**
     * Nothing is null-checked, so callers must pass each view at its exact parameter position.
     */
    public SettingsBinding(ConstraintLayout rootView, MaterialButton button,
                           ConstraintLayout content, ConstraintLayout item,
                           Group group, AppCompatImageView badge,
                           AppCompatImageView icon, AppCompatImageView crop,
                           AppCompatImageView tint, LinearLayout body,
                           ProgressBar progress, NestedScrollView scroll,
                           TermsView container, AppCompatTextView title,
                           AppCompatTextView titleInitial, AppCompatTextView label,
                           AppCompatTextView extra, AppCompatTextView extraLabel,
                           AppCompatTextView titleFinal) {
        this.rootView = rootView;
        this.button = button;
        // Fields shift relative to parameter names: content becomes root, item becomes content,
        // badge becomes iconOne and crop becomes iconTwo. Likewise titleInitial, label and
        // titleFinal become titleOne, titleTwo and titleThree.
        this.root = content;
        this.content = item;
        this.group = group;
        this.iconOne = badge;
        this.iconTwo = crop;
        this.progress = progress;
        this.scroll = scroll;
        this.titleOne = titleInitial;
        this.titleTwo = label;
        this.titleThree = titleFinal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
