/*
 * Product card that inflates its layout, binds its views and shows one subscription with an
 * optional limited-offer treatment. setData records the product's store id and writes the price
 * and duration texts through setUpText. It then toggles the offer badge, savings figure,
 * crossed-out reference price and selection view on isLimitedOffer. A free trial replaces the
 * subscription subtitle afterward, so the trial text wins over the billed-period text.
 */
package torravel.tech.beatmaker.widgets;

import torravel.tech.beatmaker.presentation.pad.views.BlurEffectView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.model.SubscriptionData;
import app.common.ViewExtensions;
import app.data.storage.StorageDataSource;
import app.ui.binding.ViewProductV2Binding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import tech.torravel.groovyloops.R;

public final class ProductViewV2 extends ConstraintLayout {
    /**
     * Store id of the last product passed to setData; null until the first call.
     */
    public String productId;
    public final ViewProductV2Binding binding;

    public ProductViewV2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.view_product_v2, this);
        // i tracks the id being looked up, so the exception names the first missing view.
        int i = R.id.imgLimitedOffer;
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(R.id.imgLimitedOffer);
        if (appCompatImageView != null) {
            i = R.id.layoutPrice;
            Flow flow = (Flow) findViewById(R.id.layoutPrice);
            if (flow != null) {
                i = R.id.txtLimitedOffer;
                AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(R.id.txtLimitedOffer);
                if (appCompatTextView != null) {
                    i = R.id.txtPriceSubtitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) findViewById(R.id.txtPriceSubtitle);
                    if (appCompatTextView2 != null) {
                        i = R.id.txtSave;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) findViewById(R.id.txtSave);
                        if (appCompatTextView3 != null) {
                            i = R.id.txtSubscriptionDuration;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) findViewById(R.id.txtSubscriptionDuration);
                            if (appCompatTextView4 != null) {
                                i = R.id.txtSubscriptionPrice;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) findViewById(R.id.txtSubscriptionPrice);
                                if (appCompatTextView5 != null) {
                                    i = R.id.txtSubscriptionSubtitle;
                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) findViewById(R.id.txtSubscriptionSubtitle);
                                    if (appCompatTextView6 != null) {
                                        i = R.id.vSelection;
                                        BlurEffectView blurEffectView = (BlurEffectView) findViewById(R.id.vSelection);
                                        if (blurEffectView != null) {
                                            this.binding = new ViewProductV2Binding(this, appCompatImageView, flow, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, blurEffectView);
                                            // Lets child views draw outside this layout's bounds.
                                            setClipChildren(false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    public final String getProductId() {
        return this.productId;
    }

    private final void setUpText(SubscriptionData productData) {
        ViewProductV2Binding binding = this.binding;
        TextView txtSubscriptionPrice = binding.txtSubscriptionPrice;
        // Price rounded to two decimals and formatted with the currency symbol.
        String string = getContext().getString(R.string.paywall_price, productData.currencySymbol, Double.valueOf(ViewExtensions.roundToScale(productData.price, 2, null, 2)));
        txtSubscriptionPrice.setText(string);
        // ordinal 1 is the monthly period, 4 the yearly one
        int ordinal = productData.billingPeriod.ordinal();
        if (ordinal != 1) {
            if (ordinal != 4) {
                // Any period other than monthly or yearly: reminder days followed by the
                // capitalized week word.
                binding.txtSubscriptionDuration.setText(StorageDataSource.StorageHelpers.getReminderDays(productData.billingPeriod, true) + " " + StringsKt.capitalize(getContext().getString(R.string.billing_period_week)));
                binding.txtSubscriptionSubtitle.setText(getContext().getString(R.string.billed_period_week));
                return;
            }
            // Yearly always shows a fixed count of 1 with the capitalized year word, not the
            // reminder days.
            binding.txtSubscriptionDuration.setText(Intrinsics.stringPlus("1 ", StringsKt.capitalize(getContext().getString(R.string.billing_period_year))));
            binding.txtSubscriptionSubtitle.setText(getContext().getString(R.string.billed_period_year));
            return;
        }
        // Monthly: reminder days followed by the capitalized month word.
        binding.txtSubscriptionDuration.setText(StorageDataSource.StorageHelpers.getReminderDays(productData.billingPeriod, true) + " " + StringsKt.capitalize(getContext().getString(R.string.billing_period_month)));
        binding.txtSubscriptionSubtitle.setText(getContext().getString(R.string.billed_period_month));
    }

    /**
     * Value type for one card; maxPrice is the reference price used for the savings figure and the
     * crossed-out price.
     */
    public static final class ProductConfig {
        public final SubscriptionData productData;
        public final double maxPrice;
        public final boolean isLimitedOffer;

        /**
         * Arguments are ordered product, isLimitedOffer, maxPrice, unlike the field order.
         */
        public ProductConfig(SubscriptionData productData2, boolean isLimitedOffer2, double maxPrice2) {
            this.productData = productData2;
            this.isLimitedOffer = isLimitedOffer2;
            this.maxPrice = maxPrice2;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProductConfig)) {
                return false;
            }
            ProductConfig productConfig = (ProductConfig) other;
            // maxPrice is compared as a boxed Double, so NaN equals NaN and 0.0 differs from -0.0.
            return Intrinsics.areEqual(this.productData, productConfig.productData) && this.isLimitedOffer == productConfig.isLimitedOffer && Intrinsics.areEqual(Double.valueOf(this.maxPrice), Double.valueOf(productConfig.maxPrice));
        }

        public int hashCode() {
            int hashCode = this.productData.hashCode() * 31;
            boolean z = this.isLimitedOffer;
            // The boolean adds 1 or 0: (productData hash * 31 + flag) * 31 + Double hash of
            // maxPrice; a null productData throws here.
            return Double.hashCode(this.maxPrice) + ((hashCode + (z ? 1 : z ? 1 : 0)) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ProductConfig(productData=");
            sb.append(this.productData);
            sb.append(", isLimitedOffer=");
            sb.append(this.isLimitedOffer);
            sb.append(", maxPrice=");
            sb.append(this.maxPrice);
            sb.append(')');
            return sb.toString();
        }
    }

    public final void setData(ProductConfig productConfig) {
        ViewProductV2Binding binding = this.binding;
        // Stored before any view is updated.
        setProductId(productConfig.productData.storeId);
        SubscriptionData productData = productConfig.productData;
        setUpText(productData);
        View imgLimitedOffer = binding.imgLimitedOffer;
        // The five offer-only views share one flag: VISIBLE (0) when isLimitedOffer is true,
        // otherwise GONE (8).
        imgLimitedOffer.setVisibility(productConfig.isLimitedOffer ? 0 : 8);
        View txtLimitedOffer = binding.txtLimitedOffer;
        txtLimitedOffer.setVisibility(productConfig.isLimitedOffer ? 0 : 8);
        View txtSave = binding.txtSave;
        txtSave.setVisibility(productConfig.isLimitedOffer ? 0 : 8);
        View txtPriceSubtitle = binding.txtPriceSubtitle;
        txtPriceSubtitle.setVisibility(productConfig.isLimitedOffer ? 0 : 8);
        View vSelection = binding.vSelection;
        vSelection.setVisibility(productConfig.isLimitedOffer ? 0 : 8);
        // Offer cards use the primary text color for duration, price and subtitle; other cards use
        // the secondary one.
        int compatColor = ViewExtensions.getCompatColor(getContext(), productConfig.isLimitedOffer ? R.color.text_color_primary : R.color.text_color_secondary);
        binding.txtSubscriptionDuration.setTextColor(compatColor);
        binding.txtSubscriptionPrice.setTextColor(compatColor);
        binding.txtSubscriptionSubtitle.setTextColor(compatColor);
        // Savings and reference price are written only for offer cards; for other cards those
        // views keep any earlier text but are GONE.
        if (productConfig.isLimitedOffer) {
            double maxPrice = productConfig.maxPrice;
            double price = productData.price;
            // The discount is rounded to the nearest integer: price 4.99 against maxPrice 9.99
            // gives 100 - 49.95 = 50.05, shown as -50%. maxPrice must be nonzero for a finite
            // figure.
            binding.txtSave.setText(new StringBuilder().append('-').append(kotlin.math.MathKt.roundToInt(((double) 100) - ((price / maxPrice) * ((double) 100)))).append('%').toString());
            // The reference price is rounded to two decimals like the main price.
            binding.txtPriceSubtitle.setText(getContext().getString(R.string.paywall_price, productData.currencySymbol, Double.valueOf(ViewExtensions.roundToScale(productConfig.maxPrice, 2, null, 2))));
            // strike through the original price
            binding.txtPriceSubtitle.setPaintFlags(16);
        }
        // Runs after setUpText, so a trial overrides the billed-period subtitle whatever the offer
        // flag.
        if (productData.hasFreeTrial()) {
            binding.txtSubscriptionSubtitle.setText(getContext().getString(R.string.paywall_day_trial, Integer.valueOf(productData.trialDaysCount)));
        }
    }

    /**
     * Public setter; setData calls it with the product's store id.
     */
    public final void setProductId(String str) {
        this.productId = str;
    }
}
