/*
 * Describes one purchase to send as a request body: a token, optional subscription and product
 * ids, an acknowledged flag and a package name. All fields are final and set once in the
 * constructor. Instances sit in the lists of RestorePurchasesRequest and in
 * SignUpRequest.purchaseData, and their equals and hashCode take part there.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SendPurchaseRequest {
    @SerializedName("acknowledged")
    private final boolean acknowledged;
    @SerializedName("package_name")
    private final String packageName;
    @SerializedName("product_id")
    private final String productId;
    @SerializedName("subscription_id")
    private final String subscriptionId;
    @SerializedName("token")
    private final String token;

    /**
     * token and packageName are checked and the constructor throws when either is null;
     * subscriptionId and productId may be null.
     */
    public SendPurchaseRequest(String token, String subscriptionId, String productId, boolean acknowledged, String packageName) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.token = token;
        this.subscriptionId = subscriptionId;
        this.productId = productId;
        this.acknowledged = acknowledged;
        this.packageName = packageName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendPurchaseRequest)) {
            return false;
        }
        SendPurchaseRequest sendPurchaseRequest = (SendPurchaseRequest) obj;
        return Intrinsics.areEqual(this.token, sendPurchaseRequest.token) && Intrinsics.areEqual(this.subscriptionId, sendPurchaseRequest.subscriptionId) && Intrinsics.areEqual(this.productId, sendPurchaseRequest.productId) && this.acknowledged == sendPurchaseRequest.acknowledged && Intrinsics.areEqual(this.packageName, sendPurchaseRequest.packageName);
    }

    /**
     * Null ids count as 0. Example: token "a", both ids null, acknowledged true and packageName
     * "b" give ((3007*31)*31 + 1)*31 + 98 = 89581666.
     */
    public int hashCode() {
        int hashCode = this.token.hashCode() * 31;
        String subscription = this.subscriptionId;
        int hashCode2 = (hashCode + (subscription == null ? 0 : subscription.hashCode())) * 31;
        String product = this.productId;
        int hashCode3 = (hashCode2 + (product != null ? product.hashCode() : 0)) * 31;
        int ack = this.acknowledged ? 1 : 0;
        return this.packageName.hashCode() + ((hashCode3 + ack) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SendPurchaseRequest(token=");
        sb.append(this.token);
        sb.append(", subscriptionId=");
        sb.append((Object) this.subscriptionId);
        sb.append(", productId=");
        sb.append((Object) this.productId);
        sb.append(", acknowledged=");
        sb.append(this.acknowledged);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(')');
        return sb.toString();
    }
}
