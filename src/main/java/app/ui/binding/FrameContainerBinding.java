package app.ui.binding;

import android.widget.FrameLayout;

public final class FrameContainerBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout first;

    public final FrameLayout second;

    /**
     * first is the rootView argument itself; second is a separate argument.
     */
    public FrameContainerBinding(FrameLayout rootView, FrameLayout second) {
        this.first = rootView;
        this.second = second;
    }

    @Override
    public FrameLayout getRoot() {
        return first;
    }
}
