/*
 * Records one store purchase as an immutable value: product id, purchase and order ids, token,
 * product type, the raw transaction data with its signature, and whether it was acknowledged.
 * Equality and hashing cover all eight fields, including the flag, so the same purchase seen
 * before and after acknowledgement compares unequal.
 */
package app.billing.model;

import kotlin.jvm.internal.Intrinsics;


public final class Purchase {
    public final boolean acknowledged;
    public final String orderId;
    public final String purchaseId;
    public final String purchaseToken;
    public final ProductType productType;
    public final String storeId;
    public final String transactionData;
    public final String transactionDataSignature;

    /**
     * Only storeId, orderId and productType are checked for null. purchaseId, purchaseToken,
     * transactionData and its signature may be null, and then print as null.
     */
    public Purchase(String storeId2, String purchaseId2, String orderId2, String purchaseToken2, ProductType productType2, String transactionData2, String transactionDataSignature2, boolean z2) {
        Intrinsics.checkNotNullParameter(storeId2, "storeId");
        Intrinsics.checkNotNullParameter(orderId2, "orderId");
        Intrinsics.checkNotNullParameter(productType2, "productType");
        this.storeId = storeId2;
        this.purchaseId = purchaseId2;
        this.orderId = orderId2;
        this.purchaseToken = purchaseToken2;
        this.productType = productType2;
        this.transactionData = transactionData2;
        this.transactionDataSignature = transactionDataSignature2;
        // The field is final, so a Purchase never changes its acknowledged state after
        // construction.
        this.acknowledged = z2;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        String str = this.storeId;
        int i7 = 0;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        // Fields combine in declaration order as h = h * 31 + fieldHash, with null adding 0. After
        // the last string, the flag adds 1 when acknowledged and 0 otherwise, so a running value
        // of 62 becomes 63 for an acknowledged purchase.
        int i8 = i * 31;
        String str2 = this.purchaseId;
        if (str2 != null) {
            i2 = str2.hashCode();
        } else {
            i2 = 0;
        }
        int i9 = (i8 + i2) * 31;
        String str3 = this.orderId;
        if (str3 != null) {
            i3 = str3.hashCode();
        } else {
            i3 = 0;
        }
        int i10 = (i9 + i3) * 31;
        String str4 = this.purchaseToken;
        if (str4 != null) {
            i4 = str4.hashCode();
        } else {
            i4 = 0;
        }
        int i11 = (i10 + i4) * 31;
        ProductType productType2 = this.productType;
        if (productType2 != null) {
            i5 = productType2.hashCode();
        } else {
            i5 = 0;
        }
        int i12 = (i11 + i5) * 31;
        String str5 = this.transactionData;
        if (str5 != null) {
            i6 = str5.hashCode();
        } else {
            i6 = 0;
        }
        int i13 = (i12 + i6) * 31;
        String str6 = this.transactionDataSignature;
        if (str6 != null) {
            i7 = str6.hashCode();
        }
        int i14 = (i13 + i7) * 31;
        boolean z2 = this.acknowledged;
        // The reassignment leaves the flag's value as it was; only its truth chooses 1 or 0 below.
        if (z2) {
            z2 = true;
        }
        return i14 + (z2 ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) obj;
        // Strings are compared with null-tolerant equality, so two absent tokens or signatures
        // count as equal.
        if (Intrinsics.areEqual(this.storeId, purchase.storeId) && Intrinsics.areEqual(this.purchaseId, purchase.purchaseId) && Intrinsics.areEqual(this.orderId, purchase.orderId) && Intrinsics.areEqual(this.purchaseToken, purchase.purchaseToken) && Intrinsics.areEqual(this.productType, purchase.productType) && Intrinsics.areEqual(this.transactionData, purchase.transactionData) && Intrinsics.areEqual(this.transactionDataSignature, purchase.transactionDataSignature) && this.acknowledged == purchase.acknowledged) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // The output labels purchaseId as id and purchaseToken as token, and includes the token,
        // transaction data and signature in full.
        StringBuilder builder = new StringBuilder("Purchase(storeId=");
        builder.append(this.storeId);
        builder.append(", id=");
        builder.append(this.purchaseId);
        builder.append(", orderId=");
        builder.append(this.orderId);
        builder.append(", token=");
        builder.append(this.purchaseToken);
        builder.append(", productType=");
        builder.append(this.productType);
        builder.append(", transactionData=");
        builder.append(this.transactionData);
        builder.append(", transactionDataSignature=");
        builder.append(this.transactionDataSignature);
        builder.append(", acknowledged=");
        builder.append(this.acknowledged);
        builder.append(")");
        return builder.toString();
    }
}
