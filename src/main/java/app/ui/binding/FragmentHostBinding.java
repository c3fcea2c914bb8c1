/*
 * Holds a FrameLayout root and an inner content FrameLayout; the FragmentContainerView passed to
 * the constructor is not stored as a field.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    public final FrameLayout contentContainer;

    public FragmentHostBinding(FrameLayout root,
                                FragmentContainerView fragmentContainerView,
                                FrameLayout contentContainer) {
        this.root = root;
        this.contentContainer = contentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
