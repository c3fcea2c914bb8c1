/*
 * Static catalogue of the app's ad placements, one AdPlacement constant per placement. Each
 * constant's name is its field name written in lower snake case, and each ad unit id is that name
 * in upper case after a shared prefix. All 14 names are distinct. Constants are built during class
 * initialization, so the first access to any field builds them all.
 */
package app.ui.recycler.ads;

public final class AdPlacements {

    public final static AdPlacements companion = null;
    /**
     * INSTANCE is created before the placements, which is harmless because the class has no
     * constructor logic or instance fields.
     */
    public final static AdPlacements INSTANCE = new AdPlacements();

    /**
     * A null argument here would fail AdPlacement's null check and with it the initialization of
     * the whole class.
     */
    public final static AdPlacement bannerNavigation = new AdPlacement(
            "banner_navigation",
            "YOUR_AD_UNIT_ID_BANNER_NAVIGATION"
    );

    public final static AdPlacement bannerPad = new AdPlacement(
            "banner_pad",
            "YOUR_AD_UNIT_ID_BANNER_PAD"
    );

    public final static AdPlacement interstitialPadOpen = new AdPlacement(
            "interstitial_pad_open",
            "YOUR_AD_UNIT_ID_INTERSTITIAL_PAD_OPEN"
    );

    public final static AdPlacement interstitialPadClose = new AdPlacement(
            "interstitial_pad_close",
            "YOUR_AD_UNIT_ID_INTERSTITIAL_PAD_CLOSE"
    );

    public final static AdPlacement rewardedPadClose = new AdPlacement(
            "rewarded_pad_close",
            "YOUR_AD_UNIT_ID_REWARDED_PAD_CLOSE"
    );
    public final static AdPlacement rewardedUnlockPack = new AdPlacement(
            "rewarded_unlock_pack",
            "YOUR_AD_UNIT_ID_REWARDED_UNLOCK_PACK"
    );

    public final static AdPlacement lessonOpen = new AdPlacement(
            "lesson_open",
            "YOUR_AD_UNIT_ID_LESSON_OPEN"
    );

    public final static AdPlacement lessonBanner = new AdPlacement(
            "lesson_banner",
            "YOUR_AD_UNIT_ID_LESSON_BANNER"
    );

    public final static AdPlacement interstitialRecordStart = new AdPlacement(
            "interstitial_record_start",
            "YOUR_AD_UNIT_ID_INTERSTITIAL_RECORD_START"
    );
    public final static AdPlacement interstitialRecordSave = new AdPlacement(
            "interstitial_record_save",
            "YOUR_AD_UNIT_ID_INTERSTITIAL_RECORD_SAVE"
    );
    public final static AdPlacement interstitialRecordPlay = new AdPlacement(
            "interstitial_record_play",
            "YOUR_AD_UNIT_ID_INTERSTITIAL_RECORD_PLAY"
    );

    public final static AdPlacement interstitialPeriodical = new AdPlacement(
            "interstitial_periodical",
            "YOUR_AD_UNIT_ID_INTERSTITIAL_PERIODICAL"
    );

    /** The inner paywall: its interstitial, and the placement its rewarded impressions are logged under. */
    public final static AdPlacement innerPaymentInterstitial = new AdPlacement(
            "inner_payment_interstitial",
            "YOUR_AD_UNIT_ID_INNER_PAYMENT_INTERSTITIAL"
    );
    public final static AdPlacement INNER_PAYMENT = new AdPlacement(
            "inner_payment",
            "YOUR_AD_UNIT_ID_INNER_PAYMENT"
    );

}
