/*
 * Immutable pair of a placement name and an ad unit id; the constructor throws if either is null.
 */
package app.ui.recycler.ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdPlacement {

    public final String placementName;
    public final String adUnitId;

    public AdPlacement(String placementName, String adUnitId) {
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.placementName = placementName;
        this.adUnitId = adUnitId;
    }
}
