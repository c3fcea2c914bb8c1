/*
 * Turns a fragment's inflated view into a ProductsBinding for the payments screen. It looks up
 * thirteen child views by id in a fixed order and stops at the first one that is absent. On
 * success it wraps them all, together with the root view, in one binding; otherwise it throws a
 * NullPointerException naming the missing id. PaymentsGL1Fragment gives an instance to its
 * view-binding delegate, which calls invoke with the fragment.
 */
package torravel.tech.beatmaker.presentation.payments;

import app.ui.binding.ProductsBinding;
import torravel.tech.beatmaker.widgets.ProductViewV1;
import torravel.tech.beatmaker.widgets.TermsView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;
import tech.torravel.groovyloops.R;

/**
 * Extending Lambda and implementing Function1 lets this object go wherever a Kotlin one-argument
 * function from fragment to binding is expected.
 */
public final class PaymentsGL1Fragment$BindingFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so this can only
        // run while the fragment's view exists.
        View view = fragment.requireView();
        // id always holds the id about to be looked up, so a failed lookup reports the right view.
        // For example, if btnClose and btnContinue are found but btnRestore is not, id is
        // btnRestore when the throw is reached.
        int id = R.id.btnClose;
        // Each cast assumes the layout declares that widget type under the id; a different type
        // raises ClassCastException instead of the missing-view error.
        AppCompatImageButton btnClose = (AppCompatImageButton) view.findViewById(R.id.btnClose);
        if (btnClose != null) {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = (AppCompatButton) view.findViewById(R.id.btnContinue);
            if (btnContinue != null) {
                id = R.id.btnRestore;
                MaterialButton btnRestore = (MaterialButton) view.findViewById(R.id.btnRestore);
                if (btnRestore != null) {
                    id = R.id.ivBackground;
                    AppCompatImageView ivBackground = (AppCompatImageView) view.findViewById(R.id.ivBackground);
                    if (ivBackground != null) {
                        id = R.id.pulseContainer;
                        PulseAnimationContainer pulseContainer = (PulseAnimationContainer) view.findViewById(R.id.pulseContainer);
                        if (pulseContainer != null) {
                            id = R.id.termsView;
                            TermsView termsView = (TermsView) view.findViewById(R.id.termsView);
                            if (termsView != null) {
                                id = R.id.tvRules;
                                MaterialTextView tvRules = (MaterialTextView) view.findViewById(R.id.tvRules);
                                if (tvRules != null) {
                                    id = R.id.tvTitle;
                                    AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                                    if (tvTitle != null) {
                                        id = R.id.vProducts;
                                        LinearLayout vProducts = (LinearLayout) view.findViewById(R.id.vProducts);
                                        if (vProducts != null) {
                                            id = R.id.viewProductFirst;
                                            ProductViewV1 viewProductFirst = (ProductViewV1) view.findViewById(R.id.viewProductFirst);
                                            if (viewProductFirst != null) {
                                                id = R.id.viewProductSecond;
                                                ProductViewV1 viewProductSecond = (ProductViewV1) view.findViewById(R.id.viewProductSecond);
                                                if (viewProductSecond != null) {
                                                    id = R.id.viewProductThird;
                                                    ProductViewV1 viewProductThird = (ProductViewV1) view.findViewById(R.id.viewProductThird);
                                                    if (viewProductThird != null) {
                                                        id = R.id.viewProgress;
                                                        FrameLayout viewProgress = (FrameLayout) view.findViewById(R.id.viewProgress);
                                                        if (viewProgress != null) {
                                                            // The root view itself is cast to FrameLayout, so
                                                            // the layout's top element must be one.
                                                            return new ProductsBinding((FrameLayout) view, btnClose, btnContinue, btnRestore, ivBackground, pulseContainer, termsView, tvRules, tvTitle, vProducts, viewProductFirst, viewProductSecond, viewProductThird, viewProgress);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The argument 1 is the arity Lambda reports for this one-parameter function.
     */
    public PaymentsGL1Fragment$BindingFactory() {
        super(1);
    }
}
