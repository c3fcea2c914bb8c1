/*
 * Pairs each offer source with a text name and a special-offer waiting time: 7000 for onboarding
 * and 3000 in-app. Both fields are fixed at construction and only read afterwards.
 */
package app.offers.source;

public enum OfferSource {
    OnBoarding("onboarding",
               7000L
    ),
    InApp("inApp", 3000L);

    private final String sourceName;
    private final long specialOfferWaitingTime;

    OfferSource(String sourceName, long specialOfferWaitingTime) {
        this.sourceName = sourceName;
        this.specialOfferWaitingTime = specialOfferWaitingTime;
    }

    public final String getSourceName() {
        return sourceName;
    }

    public final long getSpecialOfferWaitingTime() {
        return specialOfferWaitingTime;
    }
}
