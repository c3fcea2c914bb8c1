/*
 * Wraps a one-time product's ProductInfo as ProductData, letting the superclass derive the shared
 * price fields and never reporting a free trial.
 */
package app.billing.model;

import kotlin.jvm.internal.Intrinsics;


public final class InAppData extends ProductData {
    public final ProductInfo productInfo;

    @Override
    public boolean hasFreeTrial() {
        return false;
    }

    public InAppData(ProductInfo info) {
        // The mask 126 sets bits 2 through 64, so the superclass derives every field from info and
        // ignores the null and zero arguments passed here.
        super(info, (String) null, (String) null, (String) null, 0.0d, (String) null, (String) null, 126);
        Intrinsics.checkNotNullParameter(info, "info");
        this.productInfo = info;
    }

    @Override
    public int hashCode() {
        // Hashing and equality use only productInfo, which compares all its fields, so two
        // wrappers of equal info are equal.
        ProductInfo productInfo2 = this.productInfo;
        if (productInfo2 != null) {
            return productInfo2.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppData)) {
            return false;
        }
        return Intrinsics.areEqual(this.productInfo, ((InAppData) obj).productInfo);
    }

    @Override
    public String toString() {
        return new StringBuilder("InAppData(info=").append(this.productInfo).append(")").toString();
    }
}
