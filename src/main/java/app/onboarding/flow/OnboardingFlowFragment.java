/*
 * Base for onboarding screens nested in a flow. When attached, each screen reads its index from
 * its arguments and finds the RootObViewModel kept by its grandparent fragment. It reports
 * completion by posting its index to that view model. Every screen resolves the view model from
 * the same grandparent store, so all screens under one grandparent share one instance.
 */
package app.onboarding.flow;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.onboarding.RootObViewModel;
import app.ui.BaseSlideFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public abstract class OnboardingFlowFragment extends BaseSlideFragment {
    /**
     * Resolved on the first getFlowViewModel call and cached afterwards.
     */
    public final Lazy flowViewModel$delegate = kotlin.LazyKt.lazy(new ParentFlowViewModelProvider());
    /**
     * Stays zero until onAttach runs, and is also zero when the arguments lack the key.
     */
    public int flowScreenIndex;

    public OnboardingFlowFragment(int layoutId) {
        super(layoutId, false, 2, (DefaultConstructorMarker) null);
    }

    public final RootObViewModel getFlowViewModel() {
        return (RootObViewModel) this.flowViewModel$delegate.getValue();
    }

    public final void navigateToNextScreen() {
        // For example, a screen created with ARG_FLOW_SCREEN_INDEX 2 posts 2. Calling this before
        // onAttach posts 0.
        getFlowViewModel().screenCompletedEvent.setValue(this.flowScreenIndex);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        int i = 0;
        if (arguments != null) {
            i = arguments.getInt("ARG_FLOW_SCREEN_INDEX", 0);
        }
        this.flowScreenIndex = i;
    }

    final class ParentFlowViewModelProvider extends Lambda<RootObViewModel> implements Function0<RootObViewModel> {
        public ParentFlowViewModelProvider() {
            super(0);
        }

        @Override
        public RootObViewModel invoke() {
            // Throws IllegalStateException if this fragment has no parent or no grandparent.
            Fragment requireParentFragment = OnboardingFlowFragment.this.requireParentFragment().requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment().requireParentFragment()");
            // Resolves through the grandparent's ViewModelStore with Koin's root scope, so a view
            // model already in that store is reused.
            return (RootObViewModel) org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RootObViewModel.class), requireParentFragment.getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
        }
    }
}
