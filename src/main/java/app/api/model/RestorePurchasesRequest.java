/*
 * Builds a request body that lists purchases under two keys, subscriptions and products, each a
 * list of SendPurchaseRequest. Both fields are final and set only in the constructor. equals and
 * toString cover both lists, and hashCode requires both to be non-null.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RestorePurchasesRequest {
    @SerializedName("products")
    private final List<SendPurchaseRequest> products;
    @SerializedName("subscriptions")
    private final List<SendPurchaseRequest> subscriptions;

    /**
     * purchases must be non-null and is stored as subscriptions, so it is serialized under the
     * subscriptions key but printed as purchases. When bit 2 of defaults is set, e.g. defaults 2
     * or 3, products is the empty list.
     */
    public RestorePurchasesRequest(List purchases, List productList, int defaults) {
        EmptyList products = (defaults & 2) != 0 ? EmptyList.INSTANCE : null;
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        Intrinsics.checkNotNullParameter(products, "products");
        this.subscriptions = purchases;
        this.products = products;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestorePurchasesRequest)) {
            return false;
        }
        RestorePurchasesRequest restorePurchasesRequest = (RestorePurchasesRequest) obj;
        return Intrinsics.areEqual(this.subscriptions, restorePurchasesRequest.subscriptions) && Intrinsics.areEqual(this.products, restorePurchasesRequest.products);
    }

    public int hashCode() {
        return this.products.hashCode() + (this.subscriptions.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RestorePurchasesRequest(purchases=");
        sb.append(this.subscriptions);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(')');
        return sb.toString();
    }
}
