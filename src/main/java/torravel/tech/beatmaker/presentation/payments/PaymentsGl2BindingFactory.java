/*
 * Builds the fragment's view binding from its already inflated root view. It looks up fourteen
 * child views by id in a fixed order and, if all are found, wraps them with the root in a
 * FragmentObPaymentsGl2Binding. The int i always holds the id of the lookup in progress, so when a
 * lookup returns null the nesting falls through to the end, where that id's resource name goes
 * into a NullPointerException. PaymentsGL2Fragment passes an instance to its view-binding
 * delegate, which calls invoke with the fragment.
 */
package torravel.tech.beatmaker.presentation.payments;

import torravel.tech.beatmaker.databinding.FragmentObPaymentsGl2Binding;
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
 * Extends Kotlin's Lambda and implements Function1 so it can be passed where a one-argument Kotlin
 * function from Fragment to the binding is expected.
 */
public final class PaymentsGl2BindingFactory extends Lambda<FragmentObPaymentsGl2Binding>
        implements Function1<Fragment, FragmentObPaymentsGl2Binding> {

    public PaymentsGl2BindingFactory() {
        // The arity given to Lambda matches invoke's single Fragment parameter.
        super(1);
    }

    @Override
    public FragmentObPaymentsGl2Binding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so this may only
        // run between view creation and view destruction.
        View requireView = fragment.requireView();
        // i is reassigned before each lookup; the failure path at the end relies on it naming the
        // last id tried.
        int i = R.id.btnClose;
        // findViewById searches the whole tree under the root, so each id may sit at any depth. A
        // view that has the id but another class fails here with ClassCastException, not with the
        // NullPointerException below.
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) requireView.findViewById(i);
        if (appCompatImageButton != null) {
            i = R.id.btnContinue;
            AppCompatButton appCompatButton = (AppCompatButton) requireView.findViewById(i);
            if (appCompatButton != null) {
                i = R.id.btnRestore;
                MaterialButton materialButton = (MaterialButton) requireView.findViewById(i);
                if (materialButton != null) {
                    i = R.id.ivBackground;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) requireView.findViewById(i);
                    if (appCompatImageView != null) {
                        i = R.id.ivImage;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) requireView.findViewById(i);
                        if (appCompatImageView2 != null) {
                            i = R.id.pulseContainer;
                            PulseAnimationContainer pulseAnimationContainer = (PulseAnimationContainer) requireView.findViewById(i);
                            if (pulseAnimationContainer != null) {
                                i = R.id.termsView;
                                TermsView termsView = (TermsView) requireView.findViewById(i);
                                if (termsView != null) {
                                    i = R.id.tvRules;
                                    MaterialTextView materialTextView = (MaterialTextView) requireView.findViewById(i);
                                    if (materialTextView != null) {
                                        i = R.id.tvTitle;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) requireView.findViewById(i);
                                        if (appCompatTextView != null) {
                                            i = R.id.vProducts;
                                            LinearLayout linearLayout = (LinearLayout) requireView.findViewById(i);
                                            if (linearLayout != null) {
                                                i = R.id.viewProductFirst;
                                                ProductViewV1 productViewV1 = (ProductViewV1) requireView.findViewById(i);
                                                if (productViewV1 != null) {
                                                    i = R.id.viewProductSecond;
                                                    ProductViewV1 productViewV12 = (ProductViewV1) requireView.findViewById(i);
                                                    if (productViewV12 != null) {
                                                      i = R.id.viewProductThird;
                                                      ProductViewV1 productViewV13 = (ProductViewV1) requireView.findViewById(i);
                                                      if (productViewV13 != null) {
                                                        i = R.id.viewProgress;
                                                        FrameLayout frameLayout = (FrameLayout) requireView.findViewById(i);
                                                        if (frameLayout != null) {
                                                          // The root itself is cast to FrameLayout, so the
                                                          // layout's top element must be one. The argument
                                                          // order must match the binding constructor's
                                                          // parameter order.
                                                          return new FragmentObPaymentsGl2Binding(
                                                              (FrameLayout) requireView,
                                                              appCompatImageButton,
                                                              appCompatButton,
                                                              materialButton,
                                                              appCompatImageView,
                                                              appCompatImageView2,
                                                              pulseAnimationContainer,
                                                              termsView,
                                                              materialTextView,
                                                              appCompatTextView,
                                                              linearLayout,
                                                              productViewV1,
                                                              productViewV12,
                                                              productViewV13,
                                                              frameLayout);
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
        }
        // Reached only when a lookup returned null. For example, if tvRules is absent, i still
        // equals R.id.tvRules and the message names that resource.
        String resourceName = requireView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
