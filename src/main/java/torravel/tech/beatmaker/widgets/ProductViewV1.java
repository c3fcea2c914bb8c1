/*
 * Product card that inflates its layout, binds the child views into a binding object and fills
 * them from a subscription through setData. ProductConfig carries the subscription, an optional
 * reference price and a BillingPeriod that picks how this product's comparable value is computed.
 * setData sends INVALID periods to a fallback that reuses setupDefaultUi and hides the savings and
 * per-period texts. Otherwise it sets the savings badge, selection view and billed-period label,
 * then lets setupUiByWeek fill the remaining texts.
 */
package torravel.tech.beatmaker.widgets;

import torravel.tech.beatmaker.presentation.pad.views.BlurEffectView;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.analytics.BillingPeriod;
import app.billing.model.SubscriptionData;
import app.billing.model.SubscriptionPeriod;
import app.common.ViewExtensions;
import app.data.storage.StorageDataSource;
import app.ui.binding.ViewProductV1Binding;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class ProductViewV1 extends ConstraintLayout {
    public final ViewProductV1Binding binding;

    public ProductViewV1(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with this as root attaches the layout's children directly to this view, which
        // the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_product_v1, this);
        // i always holds the id currently being looked up, so the exception names the first
        // missing view; if tvPrice is absent, for example, the message names the tvPrice resource.
        int i = R.id.ivDivider;
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(R.id.ivDivider);
        if (appCompatImageView != null) {
            i = R.id.tvBillingPeriod;
            MaterialTextView materialTextView = (MaterialTextView) findViewById(R.id.tvBillingPeriod);
            if (materialTextView != null) {
                i = R.id.tvPerPeriod;
                MaterialTextView materialTextView2 = (MaterialTextView) findViewById(R.id.tvPerPeriod);
                if (materialTextView2 != null) {
                    i = R.id.tvPeriodDuration;
                    MaterialTextView materialTextView3 = (MaterialTextView) findViewById(R.id.tvPeriodDuration);
                    if (materialTextView3 != null) {
                        i = R.id.tvPeriodTitle;
                        MaterialTextView materialTextView4 = (MaterialTextView) findViewById(R.id.tvPeriodTitle);
                        if (materialTextView4 != null) {
                            i = R.id.tvPrice;
                            MaterialTextView materialTextView5 = (MaterialTextView) findViewById(R.id.tvPrice);
                            if (materialTextView5 != null) {
                                i = R.id.tvSave;
                                MaterialTextView materialTextView6 = (MaterialTextView) findViewById(R.id.tvSave);
                                if (materialTextView6 != null) {
                                    i = R.id.vSelection;
                                    BlurEffectView blurEffectView = (BlurEffectView) findViewById(R.id.vSelection);
                                    if (blurEffectView != null) {
                                        this.binding = new ViewProductV1Binding(this, appCompatImageView, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, blurEffectView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    /**
     * Value type compared by all three fields; a null maxPeriodPrice means there is no reference
     * price, so no savings badge or percentage.
     */
    public static final class ProductConfig {
        public final SubscriptionData productData;
        public final Double maxPeriodPrice;
        public final BillingPeriod pricePeriodType;

        public ProductConfig(SubscriptionData productData2, Double maxPeriodPrice2, BillingPeriod pricePeriodType2) {
            this.productData = productData2;
            this.maxPeriodPrice = maxPeriodPrice2;
            this.pricePeriodType = pricePeriodType2;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProductConfig)) {
                return false;
            }
            ProductConfig productConfig = (ProductConfig) other;
            // areEqual treats two null maxPeriodPrice values as equal; the enum is compared by
            // identity.
            return Intrinsics.areEqual(this.productData, productConfig.productData) && Intrinsics.areEqual(this.maxPeriodPrice, productConfig.maxPeriodPrice) && this.pricePeriodType == productConfig.pricePeriodType;
        }

        public int hashCode() {
            // Combines as (productData hash * 31 + maxPeriodPrice hash or 0) * 31 + period hash;
            // productData and pricePeriodType are dereferenced, so a null in either throws
            // NullPointerException.
            int hashCode = this.productData.hashCode() * 31;
            Double d = this.maxPeriodPrice;
            return this.pricePeriodType.hashCode() + ((hashCode + (d == null ? 0 : d.hashCode())) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ProductConfig(productData=");
            sb.append(this.productData);
            sb.append(", maxPeriodPrice=");
            sb.append(this.maxPeriodPrice);
            sb.append(", pricePeriodType=");
            sb.append(this.pricePeriodType);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Fills tvPeriodDuration, tvPeriodTitle, tvPrice and tvPerPeriod from the product's own
     * billing period, using the raw unrounded price.
     */
    private final void setupDefaultUi(SubscriptionData productData) {
        ViewProductV1Binding binding = this.binding;
        binding.tvPeriodDuration.setText(String.valueOf(StorageDataSource.StorageHelpers.getReminderDays(productData.billingPeriod, true)));
        TextView tvPeriodTitle = binding.tvPeriodTitle;
        Resources resources = getResources();
        tvPeriodTitle.setText(StorageDataSource.StorageHelpers.getBillingPeriodLabel(productData.billingPeriod, resources, false, false, 6));
        TextView tvPrice = binding.tvPrice;
        String string = getContext().getString(R.string.paywall_price, productData.currencySymbol, Double.valueOf(productData.price));
        // With a free trial the price text gets a suffix of a slash followed by the period label.
        if (productData.hasFreeTrial()) {
            string = string + '/' + StorageDataSource.StorageHelpers.getBillingPeriodLabel(productData.billingPeriod, getResources(), false, false, 6);
        }
        tvPrice.setText(string);
        TextView tvPerPeriod = binding.tvPerPeriod;
        int i = R.string.paywall_period_per;
        Object[] objArr = new Object[3];
        objArr[0] = productData.currencySymbol;
        // The per-period line shows the normalized price rather than the raw price shown in
        // tvPrice.
        objArr[1] = Double.valueOf(StorageDataSource.StorageHelpers.getNormalizedPrice(productData));
        objArr[2] = StorageDataSource.StorageHelpers.getBillingPeriodLabel(productData.billingPeriod, getResources(), false, false, 6);
        tvPerPeriod.setText(getContext().getString(i, objArr));
    }

    /**
     * Writes the same four fields as setupDefaultUi, but passes false to getReminderDays, uses
     * other label arguments and rounds the price to two decimals.
     */
    private final void setupUiByWeek(SubscriptionData productData) {
        ViewProductV1Binding binding = this.binding;
        binding.tvPeriodDuration.setText(String.valueOf(StorageDataSource.StorageHelpers.getReminderDays(productData.billingPeriod, false)));
        TextView tvPeriodTitle = binding.tvPeriodTitle;
        Resources resources = getResources();
        tvPeriodTitle.setText(StorageDataSource.StorageHelpers.getBillingPeriodLabel(productData.billingPeriod, resources, false, true, 2));
        binding.tvPrice.setText(getContext().getString(R.string.paywall_price, productData.currencySymbol, Double.valueOf(ViewExtensions.roundToScale(productData.price, 2, null, 2))));
        // The per-period label always uses the weekly period, whatever period the product bills
        // in.
        String billingPeriodLabel = StorageDataSource.StorageHelpers.getBillingPeriodLabel(SubscriptionPeriod.WEEKLY, getResources(), false, true, 2);
        TextView tvPerPeriod = binding.tvPerPeriod;
        boolean hasTrial = productData.hasFreeTrial();
        String currency = productData.currencySymbol;
        // With a trial, the per-period line shows the trial day count instead of the normalized
        // price.
        if (hasTrial) {
            tvPerPeriod.setText(getContext().getString(R.string.paywall_day_trial, Integer.valueOf(productData.trialDaysCount)));
        } else {
            tvPerPeriod.setText(getContext().getString(R.string.paywall_period_per, currency, Double.valueOf(StorageDataSource.StorageHelpers.getNormalizedPrice(productData)), billingPeriodLabel));
        }
    }

    /**
     * Fallback for products with an INVALID period: the default texts, with the savings and
     * per-period lines set to GONE (8).
     */
    private final void setupInvalidUi(SubscriptionData productData) {
        ViewProductV1Binding binding = this.binding;
        setupDefaultUi(productData);
        View tvSave = binding.tvSave;
        tvSave.setVisibility(8);
        View tvPerPeriod = binding.tvPerPeriod;
        tvPerPeriod.setVisibility(8);
    }

    public final void setData(ProductConfig productConfig) {
        ViewProductV1Binding binding = this.binding;
        SubscriptionData productData = productConfig.productData;
        // INVALID returns early, so tvBillingPeriod, vSelection and setupUiByWeek are never
        // touched for such a product.
        if (productData.billingPeriod == SubscriptionPeriod.INVALID) {
            setupInvalidUi(productData);
            return;
        }
        Double maxPeriodPrice = productConfig.maxPeriodPrice;
        // DAY compares by getDurationRatio and any other period by the normalized price; the
        // result is then measured against maxPeriodPrice.
        double durationRatio = productConfig.pricePeriodType == BillingPeriod.DAY ? StorageDataSource.StorageHelpers.getDurationRatio(productData) : StorageDataSource.StorageHelpers.getNormalizedPrice(productData);
        boolean showSave = false;
        // Savings show only when a reference exists and this product's value is strictly lower; an
        // equal value hides the badge.
        if (maxPeriodPrice != null && durationRatio < maxPeriodPrice.doubleValue()) {
            showSave = true;
        }
        View tvSave = binding.tvSave;
        // 0 is VISIBLE and 8 is GONE; the selection view follows the same flag as the badge.
        tvSave.setVisibility(showSave ? 0 : 8);
        View vSelection = binding.vSelection;
        vSelection.setVisibility(showSave ? 0 : 8);
        // The percentage text is written whenever a reference exists, even when the badge is
        // hidden.
        if (maxPeriodPrice != null) {
            double doubleValue = maxPeriodPrice.doubleValue();
            // The int cast truncates toward zero: value 3 against reference 7 gives 100 - 42.857 =
            // 57.14, shown as 57.
            binding.tvSave.setText(getContext().getString(R.string.paywall_save_percent, Integer.valueOf((int) (((double) 100) - (durationRatio / doubleValue * ((double) 100))))));
        }
        TextView tvBillingPeriod = binding.tvBillingPeriod;
        // ordinal 1 is the monthly period, 4 the yearly one
        int ordinal = productConfig.productData.billingPeriod.ordinal();
        // Any period other than monthly or yearly gets the weekly billed label.
        String string = ordinal != 1 ? ordinal != 4 ? getContext().getString(R.string.billed_period_week) : getContext().getString(R.string.billed_period_year) : getContext().getString(R.string.billed_period_month);
        tvBillingPeriod.setText(string);
        // Runs last on the valid path and writes tvPeriodDuration, tvPeriodTitle, tvPrice and
        // tvPerPeriod.
        setupUiByWeek(productData);
    }
}
