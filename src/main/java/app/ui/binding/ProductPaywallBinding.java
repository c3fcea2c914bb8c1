/*
 * Holds the views of a FrameLayout-rooted purchase screen: back, buy and restore buttons, a close
 * icon, a pulse animation container, a terms view, a title, a features layout, two product views
 * and a loading overlay. Each view comes from the constructor, and none is looked up here. Unlike
 * the other bindings in this package, the class is not final, so it can be subclassed.
 */
package app.ui.binding;

import torravel.tech.beatmaker.widgets.ProductViewV2;
import torravel.tech.beatmaker.widgets.TermsView;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

public class ProductPaywallBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    /**
     * Passed last to the constructor, although it is declared first here.
     */
    public final FrameLayout loadingOverlay;

    public final AppCompatImageButton backButton;

    public final ProductViewV2 firstProductView;

    public final PulseAnimationContainer pulseContainer;

    public final ProductViewV2 secondProductView;

    public final MaterialButton restoreButton;

    /**
     * The buy button is an AppCompatButton while restoreButton is a MaterialButton, so the
     * compiler rejects passing one in place of the other.
     */
    public final AppCompatButton buyButton;

    public final MaterialTextView titleText;

    public final TermsView termsView;

    public final AppCompatImageView closeIcon;

    public final LinearLayout featuresLayout;

    /**
     * Thirteen views come in and twelve are stored; the AppCompatTextView subtitleText is accepted
     * but not kept, while titleText is a MaterialTextView. firstProductView and secondProductView
     * share the ProductViewV2 type, so their positions, 11th and 12th, alone decide which is
     * which.
     */
    public ProductPaywallBinding(FrameLayout root,
                                  AppCompatImageButton backButton,
                                  AppCompatButton buyButton,
                                  MaterialButton restoreButton,
                                  AppCompatImageView closeIcon,
                                  PulseAnimationContainer pulseContainer,
                                  TermsView termsView,
                                  MaterialTextView titleText,
                                  AppCompatTextView subtitleText,
                                  LinearLayout featuresLayout,
                                  ProductViewV2 firstProductView,
                                  ProductViewV2 secondProductView,
                                  FrameLayout loadingOverlay) {
        this.root = root;
        this.backButton = backButton;
        this.buyButton = buyButton;
        this.restoreButton = restoreButton;
        this.closeIcon = closeIcon;
        this.pulseContainer = pulseContainer;
        this.termsView = termsView;
        this.titleText = titleText;
        this.featuresLayout = featuresLayout;
        this.firstProductView = firstProductView;
        this.secondProductView = secondProductView;
        this.loadingOverlay = loadingOverlay;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
