/*
 * Builds FragmentObPaymentsGl3Binding from a fragment's root view and serves as the factory that
 * PaymentsGL3Fragment gives to viewBindingFragment. It looks up twelve views in a fixed order, and
 * each must be present with the declared type. The first one missing stops the search, and its
 * resource name goes into a NullPointerException message. The root itself must be a FrameLayout.
 */
package torravel.tech.beatmaker.presentation.payments;

import torravel.tech.beatmaker.databinding.FragmentObPaymentsGl3Binding;
import torravel.tech.beatmaker.widgets.ProductViewV2;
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

public final class ViewBindingFactory extends Lambda implements Function1 {

    @Override 
    public Object invoke(Object argument) {
        Fragment fragment = (Fragment) argument;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so the factory
        // only works between view creation and destruction.
        View root = fragment.requireView();
        // The id always holds the view currently being looked up. After a failed lookup it names
        // exactly the missing view.
        int id = R.id.btnClose;
        AppCompatImageButton btnClose = root.findViewById(R.id.btnClose);
        if (btnClose != null) {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = root.findViewById(R.id.btnContinue);
            if (btnContinue != null) {
                id = R.id.btnRestore;
                MaterialButton btnRestore = root.findViewById(R.id.btnRestore);
                if (btnRestore != null) {
                    id = R.id.ivBackground;
                    AppCompatImageView ivBackground = root.findViewById(R.id.ivBackground);
                    if (ivBackground != null) {
                        id = R.id.pulseContainer;
                        // The binding stores this view where PaymentsObserver reads it as a
                        // FrameLayout, so PulseAnimationContainer must be a FrameLayout subtype.
                        PulseAnimationContainer pulseContainer = root.findViewById(R.id.pulseContainer);
                        if (pulseContainer != null) {
                            id = R.id.termsView;
                            TermsView termsView = root.findViewById(R.id.termsView);
                            if (termsView != null) {
                                id = R.id.tvRules;
                                MaterialTextView tvRules = root.findViewById(R.id.tvRules);
                                if (tvRules != null) {
                                    id = R.id.tvTitle;
                                    AppCompatTextView tvTitle = root.findViewById(R.id.tvTitle);
                                    if (tvTitle != null) {
                                        id = R.id.vProducts;
                                        LinearLayout vProducts = root.findViewById(R.id.vProducts);
                                        if (vProducts != null) {
                                            id = R.id.viewProductFirst;
                                            ProductViewV2 viewProductFirst = root.findViewById(R.id.viewProductFirst);
                                            if (viewProductFirst != null) {
                                                id = R.id.viewProductSecond;
                                                ProductViewV2 viewProductSecond = root.findViewById(R.id.viewProductSecond);
                                                if (viewProductSecond != null) {
                                                    id = R.id.viewProgress;
                                                    FrameLayout viewProgress = root.findViewById(R.id.viewProgress);
                                                    if (viewProgress != null) {
                                                        // Reached only when all twelve lookups succeeded.
                                                        // The root cast throws ClassCastException if the
                                                        // layout's top view is not a FrameLayout.
                                                        return new FragmentObPaymentsGl3Binding((FrameLayout)root, btnClose, btnContinue, btnRestore, ivBackground, pulseContainer, termsView, tvRules, tvTitle, vProducts, viewProductFirst, viewProductSecond, viewProgress);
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

        // getResourceName returns the full package:type/entry form, so the message names the
        // missing view's id entry.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ViewBindingFactory() {
        // The arity of 1 passed to Lambda matches the single fragment argument that invoke
        // receives.
        super(1);
    }

}
