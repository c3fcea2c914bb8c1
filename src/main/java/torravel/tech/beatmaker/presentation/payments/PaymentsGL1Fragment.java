/*
 * A payments screen fragment that shows up to three subscription products over a background image.
 * onViewCreated attaches two StateObserver instances to the payment view model's billingConnected
 * and productsState streams, loads the background with Glide, then opens the billing connection.
 * The mode-0 observer loads products once billing reports it is connected, and the mode-1 observer
 * fills the views. Views are reached through getBinding, which reads the view-binding delegate
 * built from BindingFactory. updatePurchaseInfo writes the rules text for a chosen product, and
 * onPaymentFinished disables both buttons and empties that purchase info.
 */
package torravel.tech.beatmaker.presentation.payments;

import app.data.storage.StorageDataSource.StorageHelpers;
import app.billing.products.ProductId;
import app.ui.binding.ProductsBinding;
import torravel.tech.beatmaker.domain.model.ObScreen;
import torravel.tech.beatmaker.domain.model.ScreenData;
import app.presentation.payments.base.BasePaymentFragment;
import torravel.tech.beatmaker.widgets.TermsView;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import app.billing.model.SubscriptionData;

import com.google.android.material.textview.MaterialTextView;

import app.common.ViewExtensions;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import tech.torravel.groovyloops.R;
import app.billing.analytics.BillingPeriod;
import app.billing.analytics.Gl1PlanClickListener;
import app.billing.analytics.Gl1PulseRunnable;
import app.billing.analytics.Gl1RestoreClickListener;

public final class PaymentsGL1Fragment extends BasePaymentFragment {

    /**
     * Holds one KProperty describing the binding property; getBinding passes element 0 to the
     * delegate's getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    /**
     * The delegate builds the binding by running BindingFactory on this fragment.
     */
    public final ViewBindingProperty viewBindingDelegate =
        FragmentViewBindings.viewBindingFragment(this, new PaymentsGL1Fragment$BindingFactory());

    /**
     * Fixed at WEEK. It is passed to every ProductConfig and decides which price measure the
     * observer uses for the anchor.
     */
    public final BillingPeriod period = BillingPeriod.WEEK;

    @Override
    public Integer getLoadingViewId() {
        return R.id.viewProgress;
    }

    /**
     * A single listener shared by the three product views and actionButton; the mode-1 observer
     * attaches it on each product update.
     */
    public final View.OnClickListener purchaseClickListener = new Gl1PlanClickListener(this);

    public PaymentsGL1Fragment() {
        // This layout must contain every id that BindingFactory looks up, or the first binding
        // access throws.
        super(R.layout.fragment_ob_payments_gl1);
    }

    @Override
    public ScreenData getDefaultScreenData() {
        // The order of the three ids matters, because the observer maps the first, second and last
        // id of this set to the first, second and third product views.
        return new ScreenData(
            ObScreen.PAYMENTS_GL1,
            0,
            true,
            true,
            kotlin.collections.SetsKt.setOf(new String[]{
                ProductId.PRODUCT_WEEK_7_DAYS_TRIAL.getProductId(),
                ProductId.PRODUCT_YEAR.getProductId(),
                ProductId.PRODUCT_MONTH.getProductId()
            }),
            null
        );
    }

    @Override
    public void applyInsets(int left, int top, int right, int bottom) {
        // The top inset becomes the close button's top margin and the bottom inset becomes the
        // terms view's bottom margin; the left and right insets are not applied.
        ProductsBinding contentBinding = getBinding();
        {
            AppCompatImageButton btnClose = contentBinding.closeButton;
            Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
            ViewExtensions.updateMargins(btnClose, null, top, null, null, 13);
        }
        {
            TermsView termsView = contentBinding.terms;
            Intrinsics.checkNotNullExpressionValue(termsView, "termsView");
            ViewExtensions.updateMargins(termsView, null, null, null, bottom, 7);
        }
    }

    @Override
    public Integer getCloseButtonId() {
        return R.id.btnClose;
    }

    @Override
    public void onPaymentFinished() {
        // Disabling both buttons blocks further taps until the next product update enables them
        // again. Passing null leaves the rules text with an empty purchase-info part.
        ProductsBinding contentBinding = getBinding();
        {
            contentBinding.actionButton.setEnabled(false);
            contentBinding.primaryButton.setEnabled(false);
            updatePurchaseInfo(null);
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both observers are tied to the view lifecycle owner, so LiveData removes them when the
        // view is destroyed.
        getPaymentViewModel().billingConnected.observe(
            getViewLifecycleOwner(),
            new PaymentsGL1Fragment$StateObserver<>(0, this)
        );
        getPaymentViewModel().productsState.observe(
            getViewLifecycleOwner(),
            new PaymentsGL1Fragment$StateObserver<>(1, this)
        );
        ProductsBinding contentBinding = getBinding();
        {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(contentBinding.image)
                .load(R.drawable.bg_payment_gl1)
                .centerCrop())
                .into(contentBinding.image);
        }
        getPaymentViewModel().openBillingConnection();
    }

    public final void updatePurchaseInfo(SubscriptionData productData) {
        // hasTrial and hasPurchaseInfo are never both true, and both are false for null, which
        // leaves paymentSlotParams null.
        boolean hasTrial = (productData != null) && productData.hasFreeTrial();
        boolean hasPurchaseInfo = (productData != null) && !productData.hasFreeTrial();

        String paymentSlotParams = null;
        if (hasTrial) {
            // The trial text combines the trial day count, the price formatted with its currency
            // symbol and the billing period label.
            paymentSlotParams = getString(
                R.string.paywall_purchase_info_trial,
                getString(R.string.paywall_day_trial, productData.trialDaysCount),
                getString(R.string.paywall_price, productData.currencySymbol, ViewExtensions.roundToScale(productData.price, 2, null, 2)),
                StorageHelpers.getBillingPeriodLabel(productData.billingPeriod, getResources(), false, false, 6)
            );
            Intrinsics.checkNotNullExpressionValue(
                paymentSlotParams, "getString(\n            R.string.paywall_purchase_info_trial,\n            getString(R.string.paywall_day_trial, productData.trialDaysCount),\n            getString(R.string.paywall_price, productData.currency, productData.price.round(2)),\n            productData.billingPeriod.getPeriodString(resources)\n        )");
        } else if (hasPurchaseInfo) {
            // Unlike the trial case, the period label is capitalized here.
            paymentSlotParams = getString(
                R.string.paywall_purchase_info,
                getString(R.string.paywall_price, productData.currencySymbol, ViewExtensions.roundToScale(productData.price, 2, null, 2)),
                StringsKt.capitalize(StorageHelpers.getBillingPeriodLabel(productData.billingPeriod, getResources(), false, false, 6))
            );
            Intrinsics.checkNotNullExpressionValue(
                paymentSlotParams, "getString(\n            R.string.paywall_purchase_info,\n            getString(R.string.paywall_price, productData.currency, productData.price.round(2)),\n            productData.billingPeriod.getPeriodString(resources).capitalize()\n        )");
        }
        // A null result becomes an empty string, so the rules template always receives an
        // argument.
        final String purchaseInfo = (paymentSlotParams == null) ? "" : paymentSlotParams;
        {
            MaterialTextView tvRules = getBinding().headline;
            Intrinsics.checkNotNullExpressionValue(tvRules, "binding.tvRules");
            String rulesText = getString(R.string.paywall_rules, purchaseInfo);
            Intrinsics.checkNotNullExpressionValue(rulesText, "getString(R.string.paywall_rules, purchaseInfoText)");
            // The formatted rules string goes to the view the binding exposes as headline, through
            // ViewUtils.setHtmlLink.
            ViewUtils.setHtmlLink(tvRules, rulesText);
        }
    }

    public final ProductsBinding getBinding() {
        // Reads the binding through the delegate. BindingFactory calls requireView, so this works
        // only while the fragment's view exists.
        return (ProductsBinding) viewBindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    static {
        // Provide the properties for delegate property
        // class: torravel.tech.beatmaker.presentation.payments.PaymentsGL1Fragment
        // field: binding
        // getter: getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentObPaymentsGl1Binding;
        $$delegatedProperties = new KProperty[] {
            Reflection.property1(
                new PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(PaymentsGL1Fragment.class),
                    "binding",
                    "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentObPaymentsGl1Binding;"
                )
            )
        };
    }
}
