/*
 * Runs an in-app paywall screen that offers a trial subscription, with a rewarded video as the
 * other choice. onViewCreated preloads the rewarded ad and attaches LiveDataObserver instances to
 * the trial, product and ad-allowed streams. It then asks the payment view model to load products.
 * Those observers fill in the product text and the buy button, and when ads are not allowed they
 * call onAdFinished, which writes ad_watched_key into the previous back-stack entry's
 * SavedStateHandle. View models, ad controllers, analytics and navigation are lazy delegates set
 * up in the constructor, so none of them touches the activity or a parent fragment until first
 * read.
 */
package torravel.tech.beatmaker.presentation.payments.inapp.inner_payment;

import torravel.tech.beatmaker.databinding.FragmentInnerPaymentBinding;
import torravel.tech.beatmaker.domain.model.ScreenData;

import ads.manager.AdManager;
import ads.manager.RewardedController;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.AnalyticsManager;
import app.billing.model.ProductData;
import app.billing.model.SubscriptionData;
import app.billing.model.SubscriptionPeriod;
import app.billing.products.ProductId;
import app.common.ViewExtensions;
import app.data.storage.StorageDataSource.StorageHelpers;
import app.main.MainActivityViewModel;
import app.presentation.payments.base.BasePaymentFragment;
import app.presentation.payments.inner.RewardedWatchClickListener;
import app.ui.recycler.ads.AdPlacements;
import app.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

public final class InnerPaymentFragment extends BasePaymentFragment {
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * The binding comes from ViewBinder through the viewbindingdelegate library and is read
     * through getBinding, which passes the reflected property at index 0.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new ViewBinder());
    public final Lazy viewModel$delegate;
    public final Lazy rootFragment$delegate;
    public final Lazy navController$delegate;
    public final Lazy analytics$delegate;
    public final Lazy adManager$delegate;
    public final Lazy rewardedController$delegate;
    public final Lazy mainViewModel$delegate;
    public final Lazy interstitialController$delegate;

    static {
        // Only the binding delegate gets a reflected property reference
        KProperty[] kPropertyArr = new KProperty[9];
        kPropertyArr[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InnerPaymentFragment.class), "binding",
                "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentInnerPaymentBinding;");
        $$delegatedProperties = kPropertyArr;
    }

    /**
     * Re-enables the watch-video button without preloading another ad, then marks the ad as
     * watched on the screen beneath this one. With no previous back-stack entry the flag is
     * skipped, but resetAdState still runs.
     */
    public final void onAdFinished() {
        resetRewardedState(false);
        NavBackStackEntry backStackEntry = ((NavController) this.navController$delegate.getValue()).getPreviousBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set("ad_watched_key", Boolean.TRUE);
            }
        }
        // The paywall closes after the flag is written: once it is closed, the screen below it is
        // the current entry and no longer the previous one.
        getPaymentViewModel().resetAdState();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This is the first read of the rewarded controller, so its lazy initializer runs here,
        // once the activity is available.
        getRewardedController().preload();
        // Observers are bound to the view lifecycle owner, so they stop with the view. The index
        // passed to each LiveDataObserver selects which of its three branches handles this stream.
        getPaymentViewModel().trialActivated.observe(getViewLifecycleOwner(), new LiveDataObserver<>(0, this));
        getPaymentViewModel().products.observe(getViewLifecycleOwner(), new LiveDataObserver<>(1, this));
        ((MainActivityViewModel) this.mainViewModel$delegate.getValue()).getAdAllowed().observe(getViewLifecycleOwner(), new LiveDataObserver<>(2, this));
        // Loading is requested only after all three observers are attached.
        getPaymentViewModel().loadProducts();
        Glide.with(this).load(R.drawable.bg_innap_screen).centerCrop().into(getBinding().ivBackground);
        getBinding().clWatchVideo.setOnClickListener(new RewardedWatchClickListener(this));
    }

    /**
     * Builds the legal text under the buy button. For a SubscriptionData it combines trial days,
     * price and billing-period label into the purchase-info string. Any other input, null
     * included, leaves that part empty, but paywall_rules is still set, so the rules text always
     * shows.
     */
    public final void updateDisclaimer(ProductData productData) {
        String str;
        if (productData == null || !(productData instanceof SubscriptionData)) {
            str = "";
        } else {
            SubscriptionData subscriptionData = (SubscriptionData) productData;
            String string = getString(R.string.paywall_day_trial, Integer.valueOf(subscriptionData.trialDaysCount));
            // The price goes through roundToScale with scale 2 and HALF_UP; the product line
            // written by LiveDataObserver passes the raw price instead.
            String string2 = getString(R.string.paywall_price, productData.currencySymbol, Double.valueOf(ViewExtensions.roundToScale(productData.price, 2, java.math.RoundingMode.HALF_UP)));
            SubscriptionPeriod billingPeriod = subscriptionData.billingPeriod;
            Resources resources = getResources();
            String billingPeriodLabel = StorageHelpers.getBillingPeriodLabel(billingPeriod, resources, false, false, 6);
            str = getString(R.string.paywall_purchase_info_trial, string, string2, billingPeriodLabel);
        }
        AppCompatTextView tvDisclaimer = getBinding().tvDisclaimer;
        ViewUtils.setFormattedText(tvDisclaimer, getString(R.string.paywall_rules, str));
    }

    /**
     * Only lazy initializers are stored here, because requireActivity and requireParentFragment
     * throw before the fragment is attached.
     */
    public InnerPaymentFragment() {
        super(R.layout.fragment_inner_payment);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The fragment passes itself as the ViewModelStoreOwner, so this view model lives in the
        // fragment's own store.
        this.viewModel$delegate = kotlin.LazyKt.lazy(mode, new ViewModelProvider(this, null, null));
        final class RootFragmentInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Requires the fragment to be nested two levels deep; requireParentFragment throws
                // IllegalStateException at either level if there is no parent.
                return InnerPaymentFragment.this.requireParentFragment().requireParentFragment();
            }

            RootFragmentInitializer() {
                super(0);
            }
        }
        // LazyKt.lazy without a mode synchronizes initialization, the same as the explicit
        // SYNCHRONIZED mode used above.
        this.rootFragment$delegate = kotlin.LazyKt.lazy(new RootFragmentInitializer());
        final class NavControllerInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Fragment rootFragment = (Fragment) InnerPaymentFragment.this.rootFragment$delegate.getValue();
                // Navigation uses the grandparent fragment's controller, so the previous
                // back-stack entry in onAdFinished belongs to that controller's back stack.
                return NavHostFragment.findNavController(rootFragment);
            }

            NavControllerInitializer() {
                super(0);
            }
        }
        this.navController$delegate = kotlin.LazyKt.lazy(new NavControllerInitializer());
        this.analytics$delegate = kotlin.LazyKt.lazy(mode, new BillingServiceProvider(this, null, null));
        this.adManager$delegate = kotlin.LazyKt.lazy(mode, new BillingManagerProvider(this, null, null));
        final class RewardedControllerInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                InnerPaymentFragment fragment = InnerPaymentFragment.this;
                AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                AdManager adManager = (AdManager) fragment.adManager$delegate.getValue();
                AdPlacements adPlacements = AdPlacements.INSTANCE;
                // Builds the rewarded video controller for the hosting activity with the
                // rewardedUnlockPack ad unit; it is first created by the preload in onViewCreated.
                return adManager.createRewardedVideo(activity, AdPlacements.rewardedUnlockPack.adUnitId, false);
            }

            RewardedControllerInitializer() {
                super(0);
            }
        }
        this.rewardedController$delegate = kotlin.LazyKt.lazy(new RewardedControllerInitializer());
        // Resolved in the activity's ViewModelStore, so the ad-allowed flag is shared with the
        // activity. Mode NONE does no locking, so this must be read from a single thread, as the
        // observer setup in onViewCreated does.
        this.mainViewModel$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new RewardedViewModelProvider(this, null, null));
        final class InterstitialControllerInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AdManager adManager = (AdManager) InnerPaymentFragment.this.adManager$delegate.getValue();
                AppCompatActivity activity = (AppCompatActivity) InnerPaymentFragment.this.requireActivity();
                // Built the first time the ad-allowed observer receives true.
                return adManager.createInterstitial(activity, AdPlacements.innerPaymentInterstitial.adUnitId, false);
            }

            InterstitialControllerInitializer() {
                super(0);
            }
        }
        this.interstitialController$delegate = kotlin.LazyKt.lazy(new InterstitialControllerInitializer());
    }

    @Override
    public void applyInsets(int i, int i2, int i3, int i4) {
        FragmentInnerPaymentBinding binding2 = getBinding();
        AppCompatImageView ivClose = binding2.ivClose;
        // Mask 13 leaves every margin but the top one at its default
        ViewExtensions.updateMargins(ivClose, null, Integer.valueOf(i2), null, null, 13);
        NestedScrollView svContent = binding2.svContent;
        svContent.setPadding(svContent.getPaddingLeft(), i2, svContent.getPaddingRight(), i4);
    }

    @Override
    public Integer getCloseButtonId() {
        return Integer.valueOf(R.id.ivClose);
    }

    @Override
    public String getScreenName() {
        return "inner_payment";
    }

    @Override
    public ScreenData getDefaultScreenData() {
        // The product set holds only the PRODUCT_WEEK_7_DAYS_TRIAL id, the same set
        // LiveDataObserver selects when a trial is activated or no trial product is loaded.
        return new ScreenData(null, 0, true, true, kotlin.collections.SetsKt.setOf(ProductId.PRODUCT_WEEK_7_DAYS_TRIAL.getProductId()), null);
    }

    @Override
    public Integer getLoadingViewId() {
        return null;
    }

    @Override
    public void onPaymentFinished() {
        FragmentInnerPaymentBinding binding2 = getBinding();
        // Both purchase actions are disabled once payment finishes, and the disclaimer falls back
        // to the rules text with an empty purchase-info part.
        binding2.clBuySubscription.setEnabled(false);
        binding2.btnRestore.setEnabled(false);
        updateDisclaimer((ProductData) null);
    }

    public final AnalyticsManager getAnalytics() {
        return (AnalyticsManager) this.analytics$delegate.getValue();
    }

    public final FragmentInnerPaymentBinding getBinding() {
        // When the binding has to be built, ViewBinder calls requireView, which throws if the
        // fragment has no view.
        return (FragmentInnerPaymentBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final RewardedController getRewardedController() {
        return (RewardedController) this.rewardedController$delegate.getValue();
    }

    /**
     * Restores the watch-video button to its idle look: enabled, content VISIBLE (0), and the
     * spinner and error text INVISIBLE (4), which keeps their layout space. The getView check
     * avoids building a binding with no view. Passing true also preloads the next rewarded ad;
     * onAdFinished passes false.
     */
    public final void resetRewardedState(boolean z) {
        if (getView() != null) {
            FragmentInnerPaymentBinding binding2 = getBinding();
            binding2.clWatchVideo.setEnabled(true);
            View view = binding2.groupWatchVideoContent;
            view.setVisibility(0);
            View view2 = binding2.progressRewardedLoading;
            view2.setVisibility(4);
            View view3 = binding2.tvWatchVideoErrMsg;
            view3.setVisibility(4);
            if (z) {
                getRewardedController().preload();
            }
        }
    }
}
