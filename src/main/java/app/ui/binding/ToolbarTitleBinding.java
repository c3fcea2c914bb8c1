/*
 * Binds an existing FrameLayout that holds a MaterialToolbar and a title text view; bind finds
 * both by id under root and builds the binding only if both exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;

import tech.torravel.groovyloops.R;

public final class ToolbarTitleBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    public final MaterialToolbar toolbar;

    public final AppCompatTextView titleText;

    public ToolbarTitleBinding(FrameLayout root,
                                MaterialToolbar toolbar,
                                AppCompatTextView titleText) {
        this.root = root;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * The toolbar is looked up before tvTitle, so when both are absent the error names the
     * toolbar; root must be a FrameLayout, or the final cast throws ClassCastException.
     */
    public static ToolbarTitleBinding bind(View root) {
        // id of the view being looked up, reported when that view is missing
        int id = R.id.toolbar;
        final MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
        if (toolbar != null) {
            id = R.id.tvTitle;
            final AppCompatTextView titleText = (AppCompatTextView) root.findViewById(R.id.tvTitle);
            if (titleText != null) {
                return new ToolbarTitleBinding((FrameLayout) root, toolbar, titleText);
            }
        }
        // getResourceName expands the numeric id into its package:type/name form for the message.
        final String errorId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(errorId));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
