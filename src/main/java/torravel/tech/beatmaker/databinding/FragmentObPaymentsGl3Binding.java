/*
 * Builds the GL3 paywall binding from thirteen views passed in by the caller and hands all of them
 * to ProductPaywallBinding. It also keeps ten of them in fields of its own, so code holding this
 * type reads them under the layout-id names. rootView, pulseContainer and termsView are only
 * passed up. It does no lookup, so the caller finds each view first.
 */
package torravel.tech.beatmaker.databinding;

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

import app.ui.binding.ProductPaywallBinding;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

/**
 * View binding of fragment_ob_payments_gl3 under the layout-id names that the GL3 paywall
 * (PaymentsGL3Fragment, PaymentsObserver, ViewBindingFactory) uses. It is ProductPaywallBinding,
 * whose views the GL3 listeners read under its own names; the constructor takes the same views in
 * the same order.
 */
public final class FragmentObPaymentsGl3Binding extends ProductPaywallBinding {
    /**
     * These ten fields are assigned from the same parameters that go to super, so each one refers
     * to the same view object that was passed up, not to a second view.
     */
    public final AppCompatImageButton btnClose;
    public final AppCompatButton btnContinue;
    public final MaterialButton btnRestore;
    public final AppCompatImageView ivBackground;
    public final MaterialTextView tvRules;
    public final AppCompatTextView tvTitle;
    public final LinearLayout vProducts;
    public final ProductViewV2 viewProductFirst;
    public final ProductViewV2 viewProductSecond;
    public final FrameLayout viewProgress;

    /**
     * viewProductFirst and viewProductSecond are both ProductViewV2, and ivBackground sits among
     * several AppCompat views, so swapping arguments compiles and binds the wrong view. The order
     * must also match the super call below.
     */
    public FragmentObPaymentsGl3Binding(FrameLayout rootView, AppCompatImageButton btnClose, AppCompatButton btnContinue,
            MaterialButton btnRestore, AppCompatImageView ivBackground, PulseAnimationContainer pulseContainer,
            TermsView termsView, MaterialTextView tvRules, AppCompatTextView tvTitle, LinearLayout vProducts,
            ProductViewV2 viewProductFirst, ProductViewV2 viewProductSecond, FrameLayout viewProgress) {
        // Java runs this super call before the assignments below, so this class's own fields are
        // still null for as long as ProductPaywallBinding's constructor runs.
        super(rootView, btnClose, btnContinue, btnRestore, ivBackground, pulseContainer, termsView, tvRules, tvTitle,
                vProducts, viewProductFirst, viewProductSecond, viewProgress);
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnRestore = btnRestore;
        this.ivBackground = ivBackground;
        this.tvRules = tvRules;
        this.tvTitle = tvTitle;
        this.vProducts = vProducts;
        this.viewProductFirst = viewProductFirst;
        this.viewProductSecond = viewProductSecond;
        this.viewProgress = viewProgress;
    }
}
