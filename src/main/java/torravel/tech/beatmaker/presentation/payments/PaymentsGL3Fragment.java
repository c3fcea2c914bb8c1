/*
 * Runs a paywall screen that shows two subscription plans over a background image, plus a rules
 * text built from one plan's price and trial. When the activity is created, it registers two
 * PaymentsObserver instances on the view model: kind 0 watches the billing connection and kind 1
 * watches the product state. It then opens the billing connection. The kind-0 observer requests
 * this screen's product ids, and the kind-1 observer fills the plan views, wires the buttons and
 * calls showPurchaseInfo. The binding comes from ViewBindingFactory through a delegate, so every
 * view access needs the fragment's view to exist.
 */
package torravel.tech.beatmaker.presentation.payments;

import app.data.storage.StorageDataSource.StorageHelpers;
import app.billing.products.ProductId;
import torravel.tech.beatmaker.databinding.FragmentObPaymentsGl3Binding;
import torravel.tech.beatmaker.domain.model.ObScreen;
import torravel.tech.beatmaker.domain.model.ScreenData;
import app.billing.analytics.Gl3PlanClickListener;
import app.presentation.payments.base.BasePaymentFragment;
import torravel.tech.beatmaker.widgets.TermsView;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import app.billing.model.SubscriptionData;

import com.google.android.material.textview.MaterialTextView;

import app.common.ViewExtensions;
import app.util.ViewUtils;

import java.util.Objects;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

public final class PaymentsGL3Fragment extends BasePaymentFragment {

    /**
     * Holds the one property reference that the binding delegate's getValue receives. The static
     * block fills it before any instance exists, so getBinding can always index slot 0.
     */
    public static final KProperty<Object>[] delegatedProperties;

    /**
     * Built by ViewBindingFactory from requireView, so calls to getBinding succeed only while the
     * fragment's view exists.
     */
    public final ViewBindingProperty bindingProperty = FragmentViewBindings.viewBindingFragment(this, new ViewBindingFactory());

    /**
     * One listener instance is shared by both plan views and the continue button. PaymentsObserver
     * attaches it when products arrive.
     */
    public final View.OnClickListener clickListener = new Gl3PlanClickListener(this);

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentsGL3Fragment.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentObPaymentsGl3Binding;");
        properties[0] = bindingReference;
        delegatedProperties = properties;
    }

    public PaymentsGL3Fragment() {
        // The layout must contain every id that ViewBindingFactory looks up, or the first binding
        // access throws.
        super(R.layout.fragment_ob_payments_gl3);
    }

    @Override
    public void applyInsets(int left, int top, int right, int bottom) {
        FragmentObPaymentsGl3Binding binding = this.getBinding();
        AppCompatImageButton btnClose = binding.btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        ViewExtensions.updateMargins$default(btnClose, null, top, null, null, 13);
        TermsView termsView = binding.termsView;
        Intrinsics.checkNotNullExpressionValue(termsView, "termsView");
        ViewExtensions.updateMargins$default(termsView, null, null, null, bottom, 7);
    }

    @Override 
    public Integer getCloseButtonId() {
        return R.id.btnClose;
    }

    @Override
    public ScreenData getDefaultScreenData() {
        // Once billing connects, PaymentsObserver passes this week, year and expensive-hidden id
        // set to loadProducts. The hidden product is later dropped when choosing the second plan,
        // but it still takes part in finding the highest price.
        return new ScreenData(ObScreen.PAYMENTS_GL3, 0, true, true, kotlin.collections.SetsKt.setOf(new String[]{ProductId.PRODUCT_WEEK.getProductId(), ProductId.PRODUCT_YEAR.getProductId(), ProductId.PRODUCT_EXPENSIVE_HIDDEN.getProductId()}), null);
    }

    @Override 
    public Integer getLoadingViewId() {
        return R.id.viewProgress;
    }

    /**
     * Disabling both buttons stops another purchase or restore from this screen. Passing null
     * drops the plan details from the rules text.
     */
    @Override
    public void onPaymentFinished() {
        FragmentObPaymentsGl3Binding binding = this.getBinding();
        binding.btnContinue.setEnabled(false);
        binding.btnRestore.setEnabled(false);
        this.showPurchaseInfo(null);
    }

    public final FragmentObPaymentsGl3Binding getBinding() {
        return (FragmentObPaymentsGl3Binding) this.bindingProperty.getValue(this, delegatedProperties[0]);
    }

    /**
     * Chooses one of three texts for the purchase-info slot in the rules string. A plan with a
     * free trial gives trial days, price and period label. A plan without a trial gives price and
     * the capitalized period label. Null gives an empty string. The price is rounded to two
     * decimals before formatting.
     */
    public final void showPurchaseInfo(SubscriptionData productData) {
        String termsText;
        if (productData != null && productData.hasFreeTrial()) {
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            String text = this.getString(R.string.paywall_purchase_info_trial, 
                this.getString(R.string.paywall_day_trial, productData.trialDaysCount), 
                this.getString(R.string.paywall_price, productData.currencySymbol, ViewExtensions.roundToScale(productData.price, 2, null, 2)), 
                StorageHelpers.getBillingPeriodLabel(productData.billingPeriod, resources, false, false, 6)
            );
            Intrinsics.checkNotNullExpressionValue(text, "getString(\n            R.string.paywall_purchase_info_trial,\n            getString(R.string.paywall_day_trial, productData.trialDaysCount),\n            getString(R.string.paywall_price, productData.currency, productData.price.round(2)),\n            productData.billingPeriod.getPeriodString(resources)\n        )");
            termsText = text;
        } else if (productData != null && !productData.hasFreeTrial()) {
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            String text = this.getString(R.string.paywall_purchase_info, 
                this.getString(R.string.paywall_price, productData.currencySymbol, ViewExtensions.roundToScale(productData.price, 2, null, 2)), StringsKt.capitalize(StorageHelpers.getBillingPeriodLabel(productData.billingPeriod, resources, false, false, 6))
            );
            Intrinsics.checkNotNullExpressionValue(text, "getString(\n            R.string.paywall_purchase_info,\n            getString(R.string.paywall_price, productData.currency, productData.price.round(2)),\n            productData.billingPeriod.getPeriodString(resources).capitalize()\n        )");
            termsText = text;
        } else {
            // This branch is reached from onPaymentFinished, and the rules string is then
            // formatted with an empty slot.
            termsText = "";
        }
        MaterialTextView tvRules = this.getBinding().tvRules;
        Intrinsics.checkNotNullExpressionValue(tvRules, "binding.tvRules");
        String rulesText = this.getString(R.string.paywall_rules, termsText);
        Intrinsics.checkNotNullExpressionValue(rulesText, "getString(R.string.paywall_rules, purchaseInfoText)");
        // The text is set through setHtmlLink, so the rules string resource may carry HTML links.
        ViewUtils.setHtmlLink(tvRules, rulesText);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both observers are tied to the view lifecycle owner, so LiveData stops delivering once
        // the view is destroyed. The integer selects the branch inside PaymentsObserver.
        this.getPaymentViewModel().billingConnected.observe(this.getViewLifecycleOwner(), new PaymentsObserver<>(0, this));
        this.getPaymentViewModel().productsState.observe(this.getViewLifecycleOwner(), new PaymentsObserver<>(1, this));
        // Opened only after both observers are registered. The connection result then reaches the
        // kind-0 observer, whose product request feeds the kind-1 observer.
        this.getPaymentViewModel().openBillingConnection();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentObPaymentsGl3Binding binding = this.getBinding();
        ((RequestBuilder) Glide.with(binding.ivBackground).load(R.drawable.bg_payment_gl1).centerCrop()).into(binding.ivBackground);
    }
}
