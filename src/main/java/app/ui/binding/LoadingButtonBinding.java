/*
 * Holds a FrameLayout root with a primary AppCompatButton, a secondary MaterialButton, an overlay
 * FrameLayout and an icon.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public final class LoadingButtonBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    /**
     * Set from the fifth constructor argument, which follows the ProgressBar, so keep that
     * position when calling.
     */
    public final FrameLayout overlayContainer;

    public final AppCompatImageView iconView;

    public final MaterialButton secondaryButton;

    public final AppCompatButton actionButton;

    /**
     * Five of the seven arguments are stored; the ProgressBar and the AppCompatTextView named
     * retryButton are not kept, so this binding cannot show or hide that progress bar.
     */
    public LoadingButtonBinding(FrameLayout root,
                                 AppCompatButton actionButton,
                                 MaterialButton secondaryButton,
                                 ProgressBar progressBar,
                                 FrameLayout overlayContainer,
                                 AppCompatImageView iconView,
                                 AppCompatTextView retryButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.overlayContainer = overlayContainer;
        this.iconView = iconView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
