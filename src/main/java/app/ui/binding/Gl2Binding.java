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

/**
 * View binding of fragment_ob_payments_gl2, the GL2 paywall: three ProductViewV1 plans, the
 * continue button (actionButton, the one the pulse container animates) and restore, the image and
 * background, the rules text and terms. The outer FrameLayout is the root. The constructor takes
 * the views in the order PaymentsGl2BindingFactory looks them up.
 */
public class Gl2Binding implements ViewBinding {
    public final FrameLayout rootView;

    public final AppCompatImageButton btnClose;

    public final AppCompatButton btnContinue;

    /** The continue button, under the name the pulse runnable and the plan listener read. */
    public final AppCompatButton actionButton;

    public final MaterialButton btnRestore;

    public final AppCompatImageView ivBackground;

    public final AppCompatImageView ivImage;

    public final PulseAnimationContainer pulseContainer;

    public final TermsView termsView;

    public final MaterialTextView tvRules;

    public final LinearLayout vProducts;

    public final ProductViewV1 viewProductFirst;

    public final ProductViewV1 viewProductSecond;

    public final ProductViewV1 viewProductThird;

    public Gl2Binding(FrameLayout rootView, AppCompatImageButton btnClose, AppCompatButton btnContinue,
            MaterialButton btnRestore, AppCompatImageView ivBackground, AppCompatImageView ivImage,
            PulseAnimationContainer pulseContainer, TermsView termsView, MaterialTextView tvRules,
            AppCompatTextView tvTitle, LinearLayout vProducts, ProductViewV1 viewProductFirst,
            ProductViewV1 viewProductSecond, ProductViewV1 viewProductThird, FrameLayout viewProgress) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.actionButton = btnContinue;
        this.btnRestore = btnRestore;
        this.ivBackground = ivBackground;
        this.ivImage = ivImage;
        this.pulseContainer = pulseContainer;
        this.termsView = termsView;
        this.tvRules = tvRules;
        this.vProducts = vProducts;
        this.viewProductFirst = viewProductFirst;
        this.viewProductSecond = viewProductSecond;
        this.viewProductThird = viewProductThird;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
