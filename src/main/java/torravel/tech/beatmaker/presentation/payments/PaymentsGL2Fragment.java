/*
 * Drives a subscription paywall screen. When the view is created it loads the configured image and
 * a background drawable with Glide. When the activity is created it subscribes two
 * PaymentsGl2Observer instances to the payment view model's billing-connection and product state,
 * then opens the billing connection. A delegate builds the view binding with
 * PaymentsGl2BindingFactory, and getBinding reads it through the single KProperty set up in the
 * static block. The observers call back into this fragment for planClickListener, billingPeriod
 * and getScreenData, and call updatePurchaseInfo to rewrite the rules text; onPaymentFinished
 * disables both buttons and resets that text.
 */
package torravel.tech.beatmaker.presentation.payments;

import app.data.storage.StorageDataSource.StorageHelpers;
import app.billing.products.ProductId;
import torravel.tech.beatmaker.databinding.FragmentObPaymentsGl2Binding;
import torravel.tech.beatmaker.domain.model.ObScreen;
import torravel.tech.beatmaker.domain.model.ScreenConfig;
import torravel.tech.beatmaker.domain.model.ScreenData;
import app.billing.analytics.BillingPeriod;
import app.billing.analytics.Gl2PlanClickListener;
import app.presentation.payments.base.BasePaymentFragment;
import torravel.tech.beatmaker.widgets.TermsView;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import app.billing.model.SubscriptionData;

import app.common.ViewExtensions;
import app.util.ViewUtils;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import tech.torravel.groovyloops.R;

public final class PaymentsGL2Fragment extends BasePaymentFragment {
    /**
     * The delegate is read on each getBinding call, and its factory finds views under requireView,
     * so the binding can only be built while the fragment has a view.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, new PaymentsGl2BindingFactory());
    /**
     * Holds the property reference passed to the delegate's getValue; the static initializer fills
     * it with one entry.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public PaymentsGL2Fragment() {
        // This layout must contain every id that PaymentsGl2BindingFactory looks up, or the first
        // binding access throws.
        super(R.layout.fragment_ob_payments_gl2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentObPaymentsGl2Binding binding = getBinding();
        ScreenConfig screenConfig = getScreenData().getScreenConfig();
        // Screen config and its link may both be null; then only the background is loaded and
        // ivImage keeps what the layout gives it.
        if (screenConfig != null) {
            String videoLink = screenConfig.getVideoLink();
            if (videoLink != null) {
                com.bumptech.glide.Glide.with(binding.ivImage)
                    .load(videoLink)
                    .into(binding.ivImage);
            }
        }
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(binding.ivBackground)
            .load(R.drawable.bg_payment_gl2)
            .centerCrop())
            .into(binding.ivBackground);
    }

    @Override
    public void applyInsets(int start, int top, int end, int bottom) {
        FragmentObPaymentsGl2Binding binding = getBinding();

        AppCompatImageButton appCompatImageButton = binding.btnClose;
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "btnClose");
        // Only the top inset reaches the close button; the start and end insets are not used in
        // this method.
        ViewExtensions.updateMargins(appCompatImageButton, null, top, null, null, 13);

        TermsView termsView = binding.termsView;
        Intrinsics.checkNotNullExpressionValue(termsView, "termsView");
        // The bottom inset becomes the terms view's bottom margin, so it stays above the system
        // bar area.
        ViewExtensions.updateMargins(termsView, null, null, null, bottom, 7);
    }

    @Override
    public void onPaymentFinished() {
        FragmentObPaymentsGl2Binding binding = getBinding();
        // Both buttons stay disabled until the products observer runs again and re-enables them.
        binding.btnContinue.setEnabled(false);
        binding.btnRestore.setEnabled(false);
        // Null resets the rules text to paywall_rules with an empty purchase-info part.
        updatePurchaseInfo(null);
    }

    @Override
    public Integer getCloseButtonId() {
        return R.id.btnClose;
    }

    @Override
    public Integer getLoadingViewId() {
        return R.id.viewProgress;
    }

    @Override
    public ScreenData getDefaultScreenData() {
        // Fallback screen data with three product ids in the order week trial, year, month. The
        // observer places products by position in this set (first, index 1, last), so this order
        // decides which product view each one fills and which one gets the comparison price.
        return new ScreenData(
            ObScreen.PAYMENTS_GL2,
            0,
            true,
            true,
            kotlin.collections.SetsKt.setOf(new String[]{
                ProductId.PRODUCT_WEEK_7_DAYS_TRIAL.getProductId(),
                ProductId.PRODUCT_YEAR.getProductId(),
                ProductId.PRODUCT_MONTH.getProductId()
            }),
            new ScreenConfig(null, "https://media.example/!VIDEO/beatmakerApp/Public/picGL.png")
            );
    }

    public final FragmentObPaymentsGl2Binding getBinding() {
        // The cast is needed because the delegate returns the binding untyped;
        // delegatedProperties[0] is the reference built in the static block.
        return (FragmentObPaymentsGl2Binding) binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * Fixed at WEEK, so the observer's switch always takes its default branch and ranks products
     * by getNormalizedPrice.
     */
    public final BillingPeriod billingPeriod = BillingPeriod.WEEK;

    /**
     * One listener instance is shared by the three product views and the continue button.
     */
    public final View.OnClickListener planClickListener = new Gl2PlanClickListener(this);

    /**
     * Builds the purchase-info part and embeds it in paywall_rules. With a trial it fills
     * paywall_purchase_info_trial with the day-trial string for trialDaysCount (for example 7),
     * the price rounded to scale 2 with its currency symbol, and the period label. Without a trial
     * it fills paywall_purchase_info with the price and the capitalized period label. Null leaves
     * the part empty.
     */
    public final void updatePurchaseInfo(SubscriptionData subscription) {
        String purchaseInfoText = "";
        if (subscription != null && subscription.hasFreeTrial()) {
            purchaseInfoText = getString(
                    R.string.paywall_purchase_info_trial,
                    getString(R.string.paywall_day_trial, subscription.trialDaysCount),
                    getString(R.string.paywall_price, subscription.currencySymbol, ViewExtensions.roundToScale(subscription.price, 2, null, 2)),
                    StorageHelpers.getBillingPeriodLabel(subscription.billingPeriod, getResources(), false, false, 6)
            );
        } else if (subscription != null && !subscription.hasFreeTrial()) {
            // Only this branch capitalizes the period label; the trial branch passes the label as
            // returned.
            String billingPeriodLabel = StringsKt.capitalize(
                    StorageHelpers.getBillingPeriodLabel(subscription.billingPeriod, getResources(), false, false, 6));
            purchaseInfoText = getString(
                    R.string.paywall_purchase_info,
                    getString(R.string.paywall_price, subscription.currencySymbol, ViewExtensions.roundToScale(subscription.price, 2, null, 2)),
                    billingPeriodLabel
            );
        }
        MaterialTextView tvRules = getBinding().tvRules;
        Intrinsics.checkNotNullExpressionValue(tvRules, "binding.tvRules");
        // The rules text is fully rewritten on every call, so the latest caller wins: the products
        // observer with a trial product, or onPaymentFinished with null.
        String description = getString(R.string.paywall_rules, purchaseInfoText);
        Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.paywall_rules, purchaseInfoText)");
        ViewUtils.setHtmlLink(tvRules, description);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Kind 0 observer: a true connection value makes it load the screen's product ids.
        getPaymentViewModel().billingConnected.observe(getViewLifecycleOwner(), new PaymentsGl2Observer<>(0, this));

        // Kind 1 observer: fills the product views and buttons when the product set arrives.
        getPaymentViewModel().productsState.observe(getViewLifecycleOwner(), new PaymentsGl2Observer<>(1, this));

        // Opening the connection comes after both observers are registered; the connected value
        // then reaches the kind 0 observer, which starts product loading.
        getPaymentViewModel().openBillingConnection();
    }

    static {
        // Builds the single property reference that getBinding hands to the binding delegate.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentsGL2Fragment.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentObPaymentsGl2Binding;");
        delegatedProperties = properties;
    }
}
