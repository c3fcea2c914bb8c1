/*
 * Pairs a FrameLayout root with an inner FrameLayout content container, both given by the caller,
 * and returns the root as the ViewBinding root.
 */
package app.ui.binding;

import android.widget.FrameLayout;

public final class DualFrameBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    public final FrameLayout contentContainer;

    public DualFrameBinding(FrameLayout root,
                             FrameLayout contentContainer) {
        this.root = root;
        this.contentContainer = contentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
