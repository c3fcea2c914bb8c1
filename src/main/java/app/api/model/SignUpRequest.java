/*
 * Builds the sign-up request body: a list of favourite genre ids, a device id, three optional
 * identifiers and tokens, a receipt and an optional nested SendPurchaseRequest. All fields are
 * final and set once in the constructor. equals and hashCode walk the seven fields in the same
 * order, and the nested purchase takes part through its own methods, so two requests with the same
 * values compare equal.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpRequest {
    @SerializedName("appsflyer_id")
    private final String appsflyerId;
    @SerializedName("device_id")
    private final String deviceId;
    @SerializedName("favorite_genres")
    private final List<Integer> favoriteGenres;
    @SerializedName("idfa")
    private final String idfa;
    @SerializedName("push_token")
    private final String pushToken;
    /**
     * Serialized as a nested object under purchase_data, or left out of the comparison as null
     * when no purchase is given.
     */
    @SerializedName("purchase_data")
    private final SendPurchaseRequest purchaseData;
    @SerializedName("receipt")
    private final String receipt;

    /**
     * Only deviceId is checked, and the constructor throws when it is null; every other argument
     * may be null.
     */
    public SignUpRequest(List<Integer> favoriteGenres, String deviceId, String idfa, String appsflyerId, String receipt, String pushToken, SendPurchaseRequest purchaseData) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.favoriteGenres = favoriteGenres;
        this.deviceId = deviceId;
        this.idfa = idfa;
        this.appsflyerId = appsflyerId;
        this.receipt = receipt;
        this.pushToken = pushToken;
        this.purchaseData = purchaseData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpRequest)) {
            return false;
        }
        SignUpRequest signUpRequest = (SignUpRequest) obj;
        return Intrinsics.areEqual(this.favoriteGenres, signUpRequest.favoriteGenres) && Intrinsics.areEqual(this.deviceId, signUpRequest.deviceId) && Intrinsics.areEqual(this.idfa, signUpRequest.idfa) && Intrinsics.areEqual(this.appsflyerId, signUpRequest.appsflyerId) && Intrinsics.areEqual(this.receipt, signUpRequest.receipt) && Intrinsics.areEqual(this.pushToken, signUpRequest.pushToken) && Intrinsics.areEqual(this.purchaseData, signUpRequest.purchaseData);
    }

    /**
     * deviceId is the only field that must be set, and each null field adds 0. Example start:
     * favoriteGenres null and deviceId "a" give (0*31 + 97)*31 = 3007, then idfa, appsflyerId,
     * receipt, pushToken and purchaseData are each added and multiplied by 31.
     */
    public int hashCode() {
        List<Integer> list = this.favoriteGenres;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String device = this.deviceId;
        int i = (device.hashCode() + hashCode) * 31;
        String idfaValue = this.idfa;
        int hashCode2 = (i + (idfaValue == null ? 0 : idfaValue.hashCode())) * 31;
        String appsflyer = this.appsflyerId;
        int hashCode3 = (hashCode2 + (appsflyer == null ? 0 : appsflyer.hashCode())) * 31;
        String receiptValue = this.receipt;
        int hashCode4 = (hashCode3 + (receiptValue == null ? 0 : receiptValue.hashCode())) * 31;
        String token = this.pushToken;
        int hashCode5 = (hashCode4 + (token == null ? 0 : token.hashCode())) * 31;
        SendPurchaseRequest sendPurchaseRequest = this.purchaseData;
        return hashCode5 + (sendPurchaseRequest != null ? sendPurchaseRequest.hashCode() : 0);
    }

    /**
     * Prints every field as it stands, including the tokens and the receipt, and the nested
     * purchase through its own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SignUpRequest(favoriteGenres=");
        sb.append(this.favoriteGenres);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", idfa=");
        sb.append((Object) this.idfa);
        sb.append(", appsflyerId=");
        sb.append((Object) this.appsflyerId);
        sb.append(", receipt=");
        sb.append((Object) this.receipt);
        sb.append(", pushToken=");
        sb.append((Object) this.pushToken);
        sb.append(", purchaseData=");
        sb.append(this.purchaseData);
        sb.append(')');
        return sb.toString();
    }
}
