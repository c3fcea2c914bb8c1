/*
 * Holds one store product's details as an immutable value: id, localized name, description and
 * price text, numeric price with currency code, product type, and optional subscription and
 * free-trial periods. Equality, hashing and toString cover all nine fields, so two instances built
 * from the same store data compare equal and can serve as map keys. InAppData and SubscriptionData
 * build their own equality on it.
 */
package app.billing.model;

import kotlin.jvm.internal.Intrinsics;


public final class ProductInfo {
    public final String freeTrialPeriod;
    public final String localDescription;
    public final String localName;
    public final String localPricing;
    /**
     * Numeric amount held beside the localized localPricing text; no step in this class checks
     * that the two agree.
     */
    public final double price;
    public final String priceCurrencyCode;
    public final ProductType productType;
    public final String storeId;
    public final String subscriptionPeriod;

    /**
     * Store id, name, description, price text, currency code and type must be non-null, or the
     * check throws NullPointerException naming the parameter. Only subscriptionPeriod and
     * freeTrialPeriod may be null.
     */
    public ProductInfo(String storeId2, String localName2, String localDescription2, String localPricing2, double price2, String priceCurrencyCode2, ProductType productType2, String subscriptionPeriod2, String freeTrialPeriod2) {
        Intrinsics.checkNotNullParameter(storeId2, "storeId");
        Intrinsics.checkNotNullParameter(localName2, "localName");
        Intrinsics.checkNotNullParameter(localDescription2, "localDescription");
        Intrinsics.checkNotNullParameter(localPricing2, "localPricing");
        Intrinsics.checkNotNullParameter(priceCurrencyCode2, "priceCurrencyCode");
        Intrinsics.checkNotNullParameter(productType2, "productType");
        this.storeId = storeId2;
        this.localName = localName2;
        this.localDescription = localDescription2;
        this.localPricing = localPricing2;
        this.price = price2;
        this.priceCurrencyCode = priceCurrencyCode2;
        this.productType = productType2;
        this.subscriptionPeriod = subscriptionPeriod2;
        this.freeTrialPeriod = freeTrialPeriod2;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        String str = this.storeId;
        int i5 = 0;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        // Fields combine in declaration order as h = h * 31 + fieldHash, with null counting as 0.
        // For example, two fields hashing to 1 and 2 give 1 * 31 + 2 = 33 before the next
        // multiply.
        int i6 = i * 31;
        String str2 = this.localName;
        if (str2 != null) {
            i2 = str2.hashCode();
        } else {
            i2 = 0;
        }
        int i7 = (i6 + i2) * 31;
        String str3 = this.localDescription;
        if (str3 != null) {
            i3 = str3.hashCode();
        } else {
            i3 = 0;
        }
        int i8 = (i7 + i3) * 31;
        String str4 = this.localPricing;
        if (str4 != null) {
            i4 = str4.hashCode();
        } else {
            i4 = 0;
        }
        // The price uses Double.hashCode, which stays consistent with the Double.compare test in
        // equals: 0.0 and -0.0 hash and compare as different, and NaN equals NaN.
        int hashCode = (Double.hashCode(this.price) + ((i8 + i4) * 31)) * 31;
        String str5 = this.priceCurrencyCode;
        if (str5 != null) {
            i5 = str5.hashCode();
        }
        int i9 = (hashCode + i5) * 31;
        ProductType productType2 = this.productType;
        int i10 = (i9 + (productType2 != null ? productType2.hashCode() : 0)) * 31;
        String str6 = this.subscriptionPeriod;
        int i11 = (i10 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.freeTrialPeriod;
        return i11 + (str7 != null ? str7.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInfo)) {
            return false;
        }
        ProductInfo productInfo = (ProductInfo) obj;
        // All nine fields must match; a null field matches only another null, because
        // Intrinsics.areEqual treats two nulls as equal.
        if (Intrinsics.areEqual(this.storeId, productInfo.storeId) && Intrinsics.areEqual(this.localName, productInfo.localName) && Intrinsics.areEqual(this.localDescription, productInfo.localDescription) && Intrinsics.areEqual(this.localPricing, productInfo.localPricing) && Double.compare(this.price, productInfo.price) == 0 && Intrinsics.areEqual(this.priceCurrencyCode, productInfo.priceCurrencyCode) && Intrinsics.areEqual(this.productType, productInfo.productType) && Intrinsics.areEqual(this.subscriptionPeriod, productInfo.subscriptionPeriod) && Intrinsics.areEqual(this.freeTrialPeriod, productInfo.freeTrialPeriod)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Null optional periods appear as the text null in the output.
        StringBuilder builder = new StringBuilder("ProductInfo(storeId=");
        builder.append(this.storeId);
        builder.append(", localName=");
        builder.append(this.localName);
        builder.append(", localDescription=");
        builder.append(this.localDescription);
        builder.append(", localPricing=");
        builder.append(this.localPricing);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", priceCurrencyCode=");
        builder.append(this.priceCurrencyCode);
        builder.append(", productType=");
        builder.append(this.productType);
        builder.append(", subscriptionPeriod=");
        builder.append(this.subscriptionPeriod);
        builder.append(", freeTrialPeriod=");
        return builder.append(this.freeTrialPeriod).append(")").toString();
    }
}
