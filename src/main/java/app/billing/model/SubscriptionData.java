/*
 * Builds the subscription view of a ProductInfo. The superclass derives prices, and this
 * constructor adds a trial length in days and a billing period matched from the info's period
 * string. The mask argument i chooses which of those two are derived. hasFreeTrial is true only
 * when the trial has at least one day, and equality and hashing use the info, the trial days and
 * the period.
 */
package app.billing.model;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Period;


public final class SubscriptionData extends ProductData {
    public static final Companion Companion = new Companion(null);
    public final SubscriptionPeriod billingPeriod;
    public final ProductInfo info;
    public final int trialDaysCount;

    public SubscriptionData(ProductInfo info2, int trialDaysCount2, SubscriptionPeriod billingPeriod2, int i) {
        super(info2, (String) null, (String) null, (String) null, 0.0d, (String) null, (String) null, 126);
        // Bit 2 derives the trial from freeTrialPeriod: null or blank text gives 0, otherwise the
        // text is parsed as ISO-8601. So "P3D" gives 3 and "P1W" gives 7, while "P1M" gives 0
        // because getDays reads only the day part. Malformed text throws DateTimeParseException.
        if ((i & 2) != 0) {
            String str2 = info2.freeTrialPeriod;
            if (str2 == null || kotlin.text.StringsKt.isBlank(str2)) {
                trialDaysCount2 = 0;
            } else {
                Period period = Period.parse(str2);
                Intrinsics.checkNotNullExpressionValue(period, "Period.parse(trialText)");
                trialDaysCount2 = period.getDays();
            }
        }
        // the passed billing period is not used; it is only resolved from the product info
        billingPeriod2 = null;
        // Bit 4 scans SubscriptionPeriod in declaration order for a pattern equal to
        // subscriptionPeriod. "P1M" yields MONTHLY, and a null or unmatched string falls back to
        // INVALID.
        if ((i & 4) != 0) {
            SubscriptionPeriod.Companion companion = SubscriptionPeriod.Companion;
            String str = info2.subscriptionPeriod;
            Objects.requireNonNull(companion);
            SubscriptionPeriod[] values = SubscriptionPeriod.values();
            int length = values.length;
            int i3 = 0;
            while (true) {
                if (i3 >= length) {
                    break;
                }
                SubscriptionPeriod subscriptionPeriod = values[i3];
                if (Intrinsics.areEqual(subscriptionPeriod.getPattern(), str)) {
                    billingPeriod2 = subscriptionPeriod;
                    break;
                }
                i3++;
            }
            if (billingPeriod2 == null) {
                billingPeriod2 = SubscriptionPeriod.INVALID;
            }
        }
        Intrinsics.checkNotNullParameter(info2, "info");
        // Callers must set bit 4: with it clear, the period is still null at this point and the
        // check throws NullPointerException.
        Intrinsics.checkNotNullParameter(billingPeriod2, "billingPeriod");
        this.info = info2;
        this.trialDaysCount = trialDaysCount2;
        this.billingPeriod = billingPeriod2;
    }

    @Override
    public int hashCode() {
        int i;
        ProductInfo productInfo = this.info;
        int i2 = 0;
        if (productInfo != null) {
            i = productInfo.hashCode();
        } else {
            i = 0;
        }
        // The hash is (infoHash * 31 + trialDays) * 31 + periodHash. Enum hashes are
        // identity-based, so the result can differ between runs.
        int i3 = ((i * 31) + this.trialDaysCount) * 31;
        SubscriptionPeriod subscriptionPeriod = this.billingPeriod;
        if (subscriptionPeriod != null) {
            i2 = subscriptionPeriod.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionData)) {
            return false;
        }
        SubscriptionData subscriptionData = (SubscriptionData) obj;
        if (Intrinsics.areEqual(this.info, subscriptionData.info) && this.trialDaysCount == subscriptionData.trialDaysCount && Intrinsics.areEqual(this.billingPeriod, subscriptionData.billingPeriod)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SubscriptionData(info=");
        builder.append(this.info);
        builder.append(", trialDaysCount=");
        builder.append(this.trialDaysCount);
        builder.append(", billingPeriod=");
        builder.append(this.billingPeriod);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public boolean hasFreeTrial() {
        // A positive day count is the only test, so a "P1M" trial, parsed as 0 days, reports no
        // free trial.
        if (this.trialDaysCount > 0) {
            return true;
        }
        return false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
