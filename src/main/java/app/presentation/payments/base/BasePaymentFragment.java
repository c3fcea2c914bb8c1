/*
 * Abstract base for paywall screens that wires a shared BillingViewModel to the view. Three lazies
 * supply the state: screen data from the ARG_SCREEN_DATA argument or the subclass default, the
 * BillingViewModel from the grandparent fragment's store, and the activity's
 * MainActivityViewModel. onActivityCreated routes billing errors to toasts or to
 * onPaymentFinished. onViewCreated mirrors the loading flag onto an optional loading view and the
 * interstitial flag, sets up an optional close button, picks a screen name, starts the offer timer
 * and tracks the screen load. The view model may only be read once the fragment sits two levels
 * under a parent fragment.
 */
package app.presentation.payments.base;

import torravel.tech.beatmaker.domain.model.ScreenData;

import android.os.Bundle;
import android.transition.Slide;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.data.storage.StorageDataSource;
import app.main.MainActivityViewModel;
import com.app.beatmaker.presentation.payments.BillingViewModel;
import app.billing.analytics.SubscribeOnTimerFlowContinuation;
import app.billing.analytics.SubscribeOnTimerFlowContinuation2;
import app.billing.analytics.TimerFlowProducer;
import app.billing.analytics.TrackScreenLoad;

import app.billing.BillingException;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.BaseSlideFragment;
import app.ui.BaseViewModel;
import app.common.ViewExtensions;

import tech.torravel.groovyloops.R;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class BasePaymentFragment extends BaseSlideFragment {
    /**
     * Empty, so getScreenName reports no name unless a subclass overrides it, and onViewCreated
     * then falls back to the screen data's full name.
     */
    public final String fallbackScreenName;
    public final Lazy router$delegate;
    public final Lazy screenData$delegate;
    public final Lazy viewModel$delegate;

    /**
     * Null means the layout has no close button and onViewCreated skips it; the same holds for
     * getLoadingViewId.
     */
    public abstract Integer getCloseButtonId();

    public abstract ScreenData getDefaultScreenData();

    public abstract Integer getLoadingViewId();

    public BasePaymentFragment(int i) {
        super(i, true);
        this.fallbackScreenName = "";
        // Not synchronized, so it must be read from one thread; it is read from the loading
        // observer, which LiveData calls on the main thread.
        this.router$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new BasePaymentFragment$router$2(this, null, null));
        // The slide edges 80 and 48 are Gravity.BOTTOM and Gravity.TOP.
        this.slideIn = new Slide(80).setInterpolator(new AccelerateDecelerateInterpolator());
        this.slideOut = new Slide(48).setInterpolator(new AccelerateDecelerateInterpolator());
        // Screen data from the arguments, or the default one
        final class BasePaymentFragment$screenData$2 extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = BasePaymentFragment.this.getArguments();
                ScreenData data;
                if (arguments == null) {
                    data = null;
                } else {
                    data = (ScreenData) arguments.getParcelable("ARG_SCREEN_DATA");
                }
                // A null arguments bundle, an absent key and a null parcel all end up at
                // getDefaultScreenData.
                return data == null ? BasePaymentFragment.this.getDefaultScreenData() : data;
            }

            public BasePaymentFragment$screenData$2() {
                super(0);
            }
        }
        this.screenData$delegate = kotlin.LazyKt.lazy(new BasePaymentFragment$screenData$2());
        // The view model is shared with the grandparent fragment
        final class BasePaymentFragment$viewModel$2 extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Both calls throw IllegalStateException unless the fragment has a parent and that
                // parent has one too, so this must not run before the fragment is attached in such
                // a nest.
                Fragment fragment = BasePaymentFragment.this.requireParentFragment().requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment().requireParentFragment()");
                // Resolved against the grandparent's store, so the instance outlives this fragment
                // and is shared with any other fragment that resolves BillingViewModel from that
                // store.
                return (BillingViewModel) org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BillingViewModel.class), fragment.getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
            }

            public BasePaymentFragment$viewModel$2() {
                super(0);
            }
        }
        this.viewModel$delegate = kotlin.LazyKt.lazy(new BasePaymentFragment$viewModel$2());
    }

    public String getScreenName() {
        return this.fallbackScreenName;
    }

    public final ScreenData getScreenData() {
        return (ScreenData) this.screenData$delegate.getValue();
    }

    public final BillingViewModel getViewModel() {
        return (BillingViewModel) this.viewModel$delegate.getValue();
    }

    /** The name the paywalls and their listeners use for the onboarding's billing view model. */
    public final BillingViewModel getPaymentViewModel() {
        return getViewModel();
    }

    /**
     * Called from the error handler in place of a toast when the billing response ordinal is 2 or
     * 5.
     */
    public abstract void onPaymentFinished();

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Handles billing errors; returns whether the error was handled
        final class BasePaymentFragment$onActivityCreated$1 extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Throwable error = (Throwable) o1;
                Intrinsics.checkNotNullParameter(error, "it");
                // Only BillingException is handled here; any other throwable makes the callback
                // return false.
                boolean isBillingError = error instanceof BillingException;
                boolean handled = false;
                if (isBillingError) {
                    BasePaymentFragment basePaymentFragment = BasePaymentFragment.this;
                    BillingException billingException = (BillingException) error;
                    Objects.requireNonNull(basePaymentFragment);
                    int ordinal = billingException.billingResponse.ordinal();
                    // Ordinals 2 and 5 end the flow through onPaymentFinished with no toast.
                    // Ordinal 10 shows the already-subscribed message, and every other ordinal
                    // shows the generic failure message; ordinal 7, for example, toasts
                    // paywall_payment_failed.
                    if (ordinal != 2 && ordinal != 5) {
                        ViewExtensions.toast(basePaymentFragment.requireContext(),
                                ordinal != 10 ? R.string.paywall_payment_failed
                                : R.string.paywall_already_subscribed, 0);
                    } else {
                        basePaymentFragment.onPaymentFinished();
                    }
                    handled = true;
                }
                return handled;
            }

            public BasePaymentFragment$onActivityCreated$1() {
                super(1);
            }
        }
        StorageDataSource.StorageHelpers.bindViewModelErrors(this, getViewModel(), new BasePaymentFragment$onActivityCreated$1());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Tied to the view lifecycle owner, so updates stop when the view is destroyed and start
        // again for a recreated view.
        getViewModel().loading.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                boolean z = (Boolean) value;
                Integer loadingViewId = BasePaymentFragment.this.getLoadingViewId();
                if (loadingViewId != null) {
                    View loadingView = view.findViewById(loadingViewId.intValue());
                    Intrinsics.checkNotNullExpressionValue(loadingView, "view.findViewById<View>(viewId)");
                    // While loading, the view is shown (VISIBLE); otherwise it is removed from
                    // layout (GONE).
                    loadingView.setVisibility(z ? 0 : 8);
                }
                ((MainActivityViewModel) BasePaymentFragment.this.router$delegate.getValue()).setInterstitialShown(!z);
            }
        });
        Integer closeButtonId = getCloseButtonId();
        String screenName = "";
        if (closeButtonId != null) {
            View findViewById = view.findViewById(closeButtonId.intValue());
            Intrinsics.checkNotNullExpressionValue(findViewById, "");
            // Visible only for skippable screen data; the view must exist in the layout, or the
            // null check throws.
            findViewById.setVisibility(getScreenData().isSkippable() ? 0 : 8);
            findViewById.setOnClickListener(new CloseClickListener(this));
        }
        BillingViewModel viewModel = getViewModel();
        // A non-empty getScreenName wins, then the screen data's full name, then the empty string
        // set above. With an empty override and a full name of onboarding_main, the name becomes
        // onboarding_main.
        if (getScreenName().length() > 0) {
            screenName = getScreenName();
        } else {
            String screenFullName = getScreenData().getScreenFullName();
            if (screenFullName != null) {
                screenName = screenFullName;
            }
        }
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // The timer starts for every name except special_offer. It marks timerRunning first, then
        // builds a flow from TimerFlowProducer, runs SubscribeOnTimerFlowContinuation on each
        // emission and keeps collecting while SubscribeOnTimerFlowContinuation2 returns true.
        if (!Intrinsics.areEqual(screenName, "special_offer")) {
            viewModel.timerRunning.set(true);
            TimerFlowProducer timerFlowProducer = new TimerFlowProducer();
            Flow timerFlow = FlowKt.flow((Function2) timerFlowProducer);
            SubscribeOnTimerFlowContinuation onEachBlock = new SubscribeOnTimerFlowContinuation(viewModel);
            Flow eachFlow = FlowKt.onEach(timerFlow, (Function2) onEachBlock);
            SubscribeOnTimerFlowContinuation2 catchBlock = new SubscribeOnTimerFlowContinuation2(viewModel, null);
            // Launched in the view model's scope rather than the view's, so collection goes on
            // past this view's destruction until that scope ends or the predicate stops it.
            kotlinx.coroutines.flow.FlowKt.launchIn(FlowKt.takeWhile(eachFlow, catchBlock), viewModel.scope);
        }
        // Assigned before the screen-load tracking block is launched.
        viewModel.screenName = screenName;
        BaseViewModel.launch$default(viewModel, null, null, false, new TrackScreenLoad(viewModel, null), 7, null);
    }
}
