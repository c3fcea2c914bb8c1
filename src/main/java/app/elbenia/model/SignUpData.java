/*
 * Bundles the values sent at sign-up: favorite genre ids, a device id, the idfa and appsflyerId
 * strings, a push token and a set of purchases. Only deviceId is required, and every other field
 * may be null. The list and the set are stored as the given references, so later changes by the
 * caller show up in equals, hashCode and toString.
 */
package app.elbenia.model;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import app.billing.model.Purchase;

public final class SignUpData {
    public final List<Integer> favoriteGenres;
    public final String deviceId;
    public final String idfa;
    public final String appsflyerId;
    public final String receipt;
    public final String pushToken;
    public final Set<Purchase> purchaseData;

    public SignUpData(List<Integer> favoriteGenres, String deviceId, String idfa,
                      String appsflyerId, String receipt, String pushToken, Set<Purchase> purchaseData) {
        // deviceId is the only argument checked for null; a null there throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.favoriteGenres = favoriteGenres;
        this.deviceId = deviceId;
        this.idfa = idfa;
        this.appsflyerId = appsflyerId;
        // the receipt argument is not stored
        this.receipt = null;
        this.pushToken = pushToken;
        this.purchaseData = purchaseData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignUpData)) return false;
        SignUpData another = (SignUpData) other;
        if (!Intrinsics.areEqual(favoriteGenres, another.favoriteGenres)) return false;
        if (!Intrinsics.areEqual(deviceId, another.deviceId)) return false;
        if (!Intrinsics.areEqual(idfa, another.idfa)) return false;
        if (!Intrinsics.areEqual(appsflyerId, another.appsflyerId)) return false;
        // receipt is always null, so this comparison never tells two instances apart.
        if (!Intrinsics.areEqual(receipt, another.receipt)) return false;
        if (!Intrinsics.areEqual(pushToken, another.pushToken)) return false;
        // Set equality relies on the elements' own equals and hashCode and holds regardless of
        // iteration order.
        if (!Intrinsics.areEqual(purchaseData, another.purchaseData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each nullable field adds 0 when null; deviceId needs no guard because the constructor
        // rejects null.
        int result = favoriteGenres == null ? 0 : favoriteGenres.hashCode();
        result = 31 * result + deviceId.hashCode();
        result = 31 * result + (idfa == null ? 0 : idfa.hashCode());
        result = 31 * result + (appsflyerId == null ? 0 : appsflyerId.hashCode());
        result = 31 * result + (receipt == null ? 0 : receipt.hashCode());
        result = 31 * result + (pushToken == null ? 0 : pushToken.hashCode());
        result = 31 * result + (purchaseData == null ? 0 : purchaseData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SignUpData(favoriteGenres=" + favoriteGenres + ", deviceId=" + deviceId
                + ", idfa=" + idfa + ", appsflyerId=" + appsflyerId + ", receipt=" + receipt
                + ", pushToken=" + pushToken + ", purchaseData=" + purchaseData + ')';
    }
}
