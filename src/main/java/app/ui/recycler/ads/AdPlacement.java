package app.ui.recycler.ads;

import t.u.c.k;

/**
 * An immutable pair of a placement name and its ad unit id.
 */
public final class AdPlacement {

    public final String placementName;
    public final String adUnitId;

    public AdPlacement(String placementName, String adUnitId) {
        k.e(placementName, "placementName");
        k.e(adUnitId, "adUnitId");
        this.placementName = placementName;
        this.adUnitId = adUnitId;
    }
}
