/*
 * Builds FragmentInnerPaymentBinding from a fragment's view by looking up each child view by id
 * and casting it to its widget type. Lookups run in a fixed order and stop at the first missing
 * id, whose resource name goes into a NullPointerException. InnerPaymentFragment hands this
 * function to the viewbindingdelegate library, which calls it for getBinding.
 */
package torravel.tech.beatmaker.presentation.payments.inapp.inner_payment;

import torravel.tech.beatmaker.databinding.FragmentInnerPaymentBinding;
import torravel.tech.beatmaker.widgets.TermsView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

public final class ViewBinder extends Lambda<FragmentInnerPaymentBinding> implements Function1<Fragment, FragmentInnerPaymentBinding> {
    @Override
    public final FragmentInnerPaymentBinding invoke(Fragment fragment) {
        // requireView throws IllegalStateException when the fragment has no view, so the binding
        // can only be built while a view exists.
        View requireView = fragment.requireView();
        // i always holds the id being looked up. When a lookup returns null, control falls out of
        // the nested ifs to the throw with that id, and later ids are never checked.
        int i = R.id.btnRestore;
        // findViewById searches the whole subtree, so deeply nested children are found. A view
        // with the right id but a different type fails the cast with ClassCastException instead of
        // raising the missing-view error.
        MaterialButton materialButton = (MaterialButton) requireView.findViewById(R.id.btnRestore);
        if (materialButton != null) {
            i = R.id.clBuySubscription;
            ConstraintLayout constraintLayout = (ConstraintLayout) requireView.findViewById(R.id.clBuySubscription);
            if (constraintLayout != null) {
                i = R.id.clWatchVideo;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) requireView.findViewById(R.id.clWatchVideo);
                if (constraintLayout2 != null) {
                    i = R.id.groupWatchVideoContent;
                    // This is a ConstraintLayout Group, so the visibility that resetRewardedState
                    // sets on it applies to every watch-video view it references.
                    Group group = (Group) requireView.findViewById(R.id.groupWatchVideoContent);
                    if (group != null) {
                        i = R.id.ivBackground;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) requireView.findViewById(R.id.ivBackground);
                        if (appCompatImageView != null) {
                            i = R.id.ivBuySubscription;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) requireView.findViewById(R.id.ivBuySubscription);
                            if (appCompatImageView2 != null) {
                                i = R.id.ivClose;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) requireView.findViewById(R.id.ivClose);
                                if (appCompatImageView3 != null) {
                                    i = R.id.ivWatchVideo;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) requireView.findViewById(R.id.ivWatchVideo);
                                    if (appCompatImageView4 != null) {
                                        i = R.id.llContent;
                                        LinearLayout linearLayout = (LinearLayout) requireView.findViewById(R.id.llContent);
                                        if (linearLayout != null) {
                                            i = R.id.progressRewardedLoading;
                                            ProgressBar progressBar = (ProgressBar) requireView.findViewById(R.id.progressRewardedLoading);
                                            if (progressBar != null) {
                                                i = R.id.svContent;
                                                NestedScrollView nestedScrollView = (NestedScrollView) requireView.findViewById(R.id.svContent);
                                                if (nestedScrollView != null) {
                                                    i = R.id.termsView;
                                                    // TermsView is a project widget; this code checks
                                                    // only that it is present.
                                                    TermsView termsView = (TermsView) requireView.findViewById(R.id.termsView);
                                                    if (termsView != null) {
                                                        i = R.id.tvBuySubscription;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) requireView.findViewById(R.id.tvBuySubscription);
                                                        if (appCompatTextView != null) {
                                                            i = R.id.tvDisclaimer;
                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) requireView.findViewById(R.id.tvDisclaimer);
                                                            if (appCompatTextView2 != null) {
                                                                i = R.id.tvProductInfo;
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) requireView.findViewById(R.id.tvProductInfo);
                                                                if (appCompatTextView3 != null) {
                                                                    i = R.id.tvTitle;
                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) requireView.findViewById(R.id.tvTitle);
                                                                    if (appCompatTextView4 != null) {
                                                                        i = R.id.tvWatchVideo;
                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) requireView.findViewById(R.id.tvWatchVideo);
                                                                        if (appCompatTextView5 != null) {
                                                                            i = R.id.tvWatchVideoErrMsg;
                                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) requireView.findViewById(R.id.tvWatchVideoErrMsg);
                                                                            if (appCompatTextView6 != null) {
                                                                                // The root view itself is cast to ConstraintLayout,
                                                                                // and the constructor arguments follow the lookup
                                                                                // order. Adding a view to the layout means a new
                                                                                // lookup, a new nested check and a new argument in
                                                                                // the matching position.
                                                                                return new FragmentInnerPaymentBinding((ConstraintLayout) requireView, materialButton, constraintLayout, constraintLayout2, group, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayout, progressBar, nestedScrollView, termsView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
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
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failing id, so the message
        // says which layout child is absent; i is always one of the ids assigned above.
        String resourceName = requireView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Arity 1 tells the Kotlin Lambda base that invoke takes one argument, the fragment.
     */
    public ViewBinder() {
        super(1);
    }
}
