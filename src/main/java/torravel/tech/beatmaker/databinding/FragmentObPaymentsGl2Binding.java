/*
 * Gives the GL2 paywall's binding a class in this package. It adds no fields or methods of its own
 * and only forwards the fifteen views it is built with to Gl2Binding's constructor.
 */
package torravel.tech.beatmaker.databinding;

import torravel.tech.beatmaker.widgets.ProductViewV1;
import torravel.tech.beatmaker.widgets.TermsView;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.Gl2Binding;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

/**
 * View binding of fragment_ob_payments_gl2 under the name the GL2 paywall (PaymentsGL2Fragment,
 * PaymentsGl2Observer, PaymentsGl2BindingFactory) uses. It is Gl2Binding, the binding the GL2
 * pulse runnable reads; the views are its fields.
 */
public final class FragmentObPaymentsGl2Binding extends Gl2Binding {
    /**
     * Several parameters share a type: ivBackground and ivImage are both AppCompatImageView, and
     * the three product views are all ProductViewV1. A caller or edit that swaps two of them still
     * compiles but binds the wrong view, so the order here must match the caller's order.
     */
    public FragmentObPaymentsGl2Binding(FrameLayout rootView, AppCompatImageButton btnClose, AppCompatButton btnContinue,
            MaterialButton btnRestore, AppCompatImageView ivBackground, AppCompatImageView ivImage,
            PulseAnimationContainer pulseContainer, TermsView termsView, MaterialTextView tvRules,
            AppCompatTextView tvTitle, LinearLayout vProducts, ProductViewV1 viewProductFirst,
            ProductViewV1 viewProductSecond, ProductViewV1 viewProductThird, FrameLayout viewProgress) {
        // The arguments go to super in exactly the parameter order, so any reordering of the
        // parameters has to be repeated in this call.
        super(rootView, btnClose, btnContinue, btnRestore, ivBackground, ivImage, pulseContainer, termsView, tvRules,
                tvTitle, vProducts, viewProductFirst, viewProductSecond, viewProductThird, viewProgress);
    }
}
