/*
 * Holds the views of a product screen rooted at a FrameLayout: a close button, two action buttons,
 * an image, a pulse container, terms, a headline, a content layout with three product views, and a
 * footer frame. getRoot returns the outer frame.
 */
package app.ui.binding;

import torravel.tech.beatmaker.widgets.ProductViewV1;
import torravel.tech.beatmaker.widgets.TermsView;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

public final class ProductsBinding implements ViewBinding {
    /**
     * rootView is the first FrameLayout argument, and footer is the last one.
     */
    public final FrameLayout rootView;

    /**
     * Three buttons have different types: closeButton is an image button, actionButton an
     * AppCompatButton and primaryButton a MaterialButton.
     */
    public final AppCompatButton actionButton;

    public final AppCompatImageButton closeButton;

    public final LinearLayout content;

    public final AppCompatImageView image;

    /**
     * The three product views share a type, so they are told apart only by argument position:
     * first, second and third.
     */
    public final ProductViewV1 productFirst;

    public final ProductViewV1 productSecond;

    public final ProductViewV1 productThird;

    public final PulseAnimationContainer pulseContainer;

    public final MaterialButton primaryButton;

    public final FrameLayout footer;

    public final MaterialTextView headline;

    public final TermsView terms;

    /**
     * The arguments are stored by position. Two FrameLayouts and three ProductViewV1 arguments
     * share types, so swapping any pair compiles but binds the wrong view.
     */
    public ProductsBinding(FrameLayout frameLayout, AppCompatImageButton appCompatImageButton, 
            AppCompatButton appCompatButton, MaterialButton materialButton, 
            AppCompatImageView appCompatImageView, PulseAnimationContainer pulseAnimationContainer, 
            TermsView termsView, MaterialTextView materialTextView, 
            AppCompatTextView appCompatTextView, LinearLayout linearLayout, 
            ProductViewV1 productViewV1, ProductViewV1 productViewV12, 
            ProductViewV1 productViewV13, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.closeButton = appCompatImageButton;
        this.actionButton = appCompatButton;
        this.primaryButton = materialButton;
        this.image = appCompatImageView;
        this.pulseContainer = pulseAnimationContainer;
        this.terms = termsView;
        this.headline = materialTextView;
        this.content = linearLayout;
        // The product views are assigned in argument order, so reordering them here changes which
        // view each field refers to.
        this.productFirst = productViewV1;
        this.productSecond = productViewV12;
        this.productThird = productViewV13;
        this.footer = frameLayout2;
    }

    @Override
    public FrameLayout getRoot() {
        // This returns the first FrameLayout, not the footer.
        return rootView;
    }

}
