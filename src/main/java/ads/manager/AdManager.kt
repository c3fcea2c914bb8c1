package ads.manager

import android.app.Application
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdManager(
    private val application: Application,
    adMobKey: String,
    private val testMode: Boolean
) {

    // Preferenser för att komma ihåg att licensen accepterats
    internal val prefs = application.getSharedPreferences("prefs_admanager", Context.MODE_PRIVATE)

    /**
     * AdMob starts here only if the licence flag was saved earlier; otherwise it waits for
     * onLicenceAccepted.
     */
    init {
        // Om licensvillkoren redan accepterats earlier, starta AdMob direkt
        if (prefs.getBoolean("pref_licence_accepted", false)) {
            // This job is not tied to any lifecycle and is never cancelled.
            GlobalScope.launch {
                initializeAds()
            }
        }
    }

    companion object {
        // Kända enhets-ID:n för AdMob-test
        private val testDeviceIds = listOf(
            "D0649079546C1946F5BCD6292F3C7F64",
            "57111193014FB210F4A114F5BBEC4EDF"
        )

        // Bygger en AdRequest, med samma inställningar överallt
        @JvmStatic fun buildAdRequest(): AdRequest =
            AdRequest.Builder().build()
    }

    /**
     * Initierar AdMob med testenheter satta.
     */
    internal suspend fun initializeAds() {
        // toBuilder keeps the current request configuration and replaces only the test device IDs,
        // before initialize runs.
        MobileAds.setRequestConfiguration(
            MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTestDeviceIds(testDeviceIds)
                .build()
        )
        MobileAds.initialize(application, AdInitializationListener.INSTANCE)
    }

    // Sparar att licensen accepterats och initierar AdMob efter 3 s fördröjning
    fun onLicenceAccepted() {
        GlobalScope.launch {
            LicenceAcceptedTask(this@AdManager).run()
        }
    }

    /**
     * Skapar och returnerar en bannervy i den angivna kontexten.
     * Under test används ett test-ID för banner.
     */
    fun createBannerView(
        context: Context,
        placement: String,
        bannerSize: ViewStyle,
        callback: (() -> Unit)?
    ): View {
        // Size and unit ID are set here because loadAd runs only later, when the view is attached.
        val adView = AdView(context)
        adView.adSize = bannerSize.getAdSize()
        // In test mode the placement argument is ignored and a fixed test unit ID is used.
        adView.adUnitId = if (testMode) {
            // Test-ID för banner
            "ca-app-pub-3940256099942544/6300978111"
        } else {
            placement
        }
        // Kallar callback när banner är inläst
        adView.adListener = AdLoadedListener(callback)
        // Laddar annonsen när vyn kopplas till fönstret
        adView.addOnAttachStateChangeListener(AttachStateListener(adView))
        return adView
    }

    // Skapar en interstitial annons
    fun createInterstitial(
        activity: AppCompatActivity,
        placement: String,
        autoReload: Boolean
    ): InterstitialController {
        // Same rule as for banners: test mode replaces the placement.
        val adUnitId = if (testMode) {
            // Test-ID för interstitial
            "ca-app-pub-3940256099942544/1033173712"
        } else {
            placement
        }
        return InterstitialAdManager(activity, adUnitId, autoReload)
    }

    fun createRewardedVideo(
        activity: AppCompatActivity,
        placement: String,
        autoReload: Boolean
    ): RewardedController {
        val adUnitId = if (testMode) {
            // Test-ID för rewarded
            "ca-app-pub-3940256099942544/5224354917"
        } else {
            placement
        }
        return RewardedAdManager(activity, adUnitId, autoReload)
    }

    // Privat lyssnare som kallar på den medföljande callbacken när annonsen är laddad
    private class AdLoadedListener(private val callback: (() -> Unit)?) : AdListener() {
        override fun onAdLoaded() {
            callback?.invoke()
        }
    }

    private class AttachStateListener(private val adView: AdView) :
        View.OnAttachStateChangeListener {
        private val listener: AdListener? = adView.adListener

        /**
         * Every attach sends a new request, so a view that is detached and reattached loads again.
         */
        override fun onViewAttachedToWindow(v: View) {
            adView.adListener = listener
            adView.loadAd(buildAdRequest())
        }

        /**
         * After detach the listener is cleared, so a load that finishes later no longer invokes
         * the callback.
         */
        override fun onViewDetachedFromWindow(v: View) {
            (v as? AdView)?.adListener = null
        }
    }
}
