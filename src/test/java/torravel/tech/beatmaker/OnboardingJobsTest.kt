package torravel.tech.beatmaker

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.app.beatmaker.presentation.payments.BillingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.billing.impl.BillingManagerImpl
import app.billing.model.BillingManager
import app.data.prefs.PrefsDataSource
import app.database.datasource.AppDao
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.onboarding.RootObFragment
import torravel.tech.beatmaker.presentation.payments.SpecialOfferFragment

/**
 * Onboarding jobs from the app's start: a new user accepts GDPR and walks the flow the
 * stand-in backend sends.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingJobsTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun rootOb(): RootObFragment? = app.activity.supportFragmentManager
        .findFragmentById(R.id.navHostFragmentRoot)?.childFragmentManager?.fragments?.firstOrNull() as? RootObFragment

    private val obNav: NavController
        get() = (rootOb()!!.childFragmentManager.findFragmentById(R.id.navHostFragmentOnboarding) as NavHostFragment).navController

    private fun obScreen(): Fragment? =
        (rootOb()?.childFragmentManager?.findFragmentById(R.id.navHostFragmentOnboarding) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Accept on the GDPR screen, the flow loads and its first screen is shown. */
    private fun acceptGdpr() {
        app.launch()
        app.activity.findViewById<View>(R.id.btnAccept)!!.performClick()
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.onboarding })
        assertTrue(app.runUntil { rootOb()?.view != null && obNav.currentDestination != null && obScreen()?.view != null })
    }

    @Test
    fun theFlowFromTheBackendStartsWithItsFirstScreen() {
        acceptGdpr()
        // stubs/backend/data/flow.json starts with "genres"
        assertEquals(R.id.ob_genres_screen, obNav.currentDestination!!.id)
        app.saveScreen("ob_genres.png")
    }

    private fun clickOnScreen(id: Int) = obScreen()!!.requireView().findViewById<View>(id)!!.performClick()

    /** The screen shown is the destination's own fragment (during the slide the previous one is still there). */
    private fun showsDestination() = obScreen()?.let {
        it.view != null && it.javaClass.name == (obNav.currentDestination as? FragmentNavigator.Destination)?.className
    } == true

    private fun reach(screen: Int) = assertTrue(app.runUntil { obNav.currentDestination?.id == screen && showsDestination() })

    /** Continue opens the flow's next screen; back returns to the one before. */
    @Test
    fun continueOpensTheNextScreenAndBackReturns() {
        acceptGdpr()
        clickOnScreen(R.id.btnContinue)
        reach(R.id.ob_enjoy_content_screen)
        app.activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.ob_genres_screen)
    }

    /** Walks the stand-in's flow by each screen's continue button up to [screen]. */
    private fun walkTo(screen: Int) {
        acceptGdpr()
        while (obNav.currentDestination!!.id != screen) {
            val before = obScreen()
            clickOnScreen(R.id.btnContinue)
            assertTrue(app.runUntil { obScreen() !== before && showsDestination() })
        }
    }

    /** The enjoy content screen shows its copy; continue goes on to the goals. */
    @Test
    fun enjoyContentContinuesToGoals() {
        walkTo(R.id.ob_enjoy_content_screen)
        val title = obScreen()!!.requireView().findViewById<TextView>(R.id.tvTitle)!!
        assertEquals(app.activity.getString(R.string.ob_enjoy_content_title), title.text.toString())
        app.saveScreen("ob_enjoy_content.png")
        clickOnScreen(R.id.btnContinue)
        reach(R.id.ob_set_goals_screen)
    }

    /** A tapped goal is marked; continue goes on to the sick beat step. */
    @Test
    fun goalsArePickedAndTheFlowGoesOn() {
        walkTo(R.id.ob_set_goals_screen)
        val list = obScreen()!!.requireView().findViewById<RecyclerView>(R.id.rvGoals)!!
        assertTrue(app.runUntil { list.childCount == 3 })
        list.getChildAt(0).performClick()
        assertTrue(app.runUntil { list.getChildAt(0).findViewById<View>(R.id.vBorder)!!.visibility == View.VISIBLE })
        app.saveScreen("ob_set_goals.png")
        // A second tap before the list is drawn again takes the goal back out
        list.getChildAt(1).performClick()
        list.getChildAt(1).performClick()
        app.runUntil(500) { false }
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.vBorder)!!.visibility)
        clickOnScreen(R.id.btnContinue)
        reach(R.id.ob_sick_beat_screen)
    }

    /** The sick beat step's continue opens the flow's paywall (GL4 in the stand-in's flow). */
    @Test
    fun sickBeatContinuesToThePaywall() {
        walkTo(R.id.ob_sick_beat_screen)
        clickOnScreen(R.id.btnContinue)
        reach(R.id.ob_payments_gl4)
    }

    /**
     * The GL4 paywall offers the trial of its second product; continue starts a purchase
     * that the store never completes, so the paywall stays.
     */
    @Test
    fun theGl4PaywallOffersTheTrialAndThePurchaseDoesNotComplete() {
        walkTo(R.id.ob_payments_gl4)
        val subtitle = obScreen()!!.requireView().findViewById<TextView>(R.id.tvSubtitle)!!
        assertTrue(app.runUntil { subtitle.text.toString() == app.activity.getString(R.string.gl4_subtitle, 3) })
        app.saveScreen("ob_payments_gl4.png")
        clickOnScreen(R.id.btnContinue)
        app.runUntil(2_000) { false }
        assertEquals(null, payments().newPurchases.value)
        assertEquals(R.id.ob_payments_gl4, obNav.currentDestination!!.id)
    }

    /** The GL4 paywall's "skip" link closes it and the special offer opens. */
    private fun skipToSpecialOffer() {
        walkTo(R.id.ob_payments_gl4)
        val disclaimer = obScreen()!!.requireView().findViewById<TextView>(R.id.tvDisclaimer)!!
        val links = { (disclaimer.text as? Spanned)?.let { it.getSpans(0, it.length, ClickableSpan::class.java) } ?: emptyArray() }
        assertTrue(app.runUntil { links().isNotEmpty() })
        val skip = links().last()
        skip.onClick(disclaimer)
        reach(R.id.ob_special_offer)
        assertTrue(app.runUntil { obScreen() is SpecialOfferFragment && obScreen()?.view != null })
    }

    /** The special offer lists its product; buying it never completes. */
    @Test
    fun closingThePaywallOpensTheSpecialOfferWhosePurchaseDoesNotComplete() {
        skipToSpecialOffer()
        val price = obScreen()!!.requireView().findViewById<TextView>(R.id.tvPrice)!!
        assertTrue(app.runUntil { price.text.isNotEmpty() })
        app.saveScreen("ob_special_offer.png")
        clickOnScreen(R.id.btnContinue)
        app.runUntil(2_000) { false }
        assertEquals(null, payments().newPurchases.value)
        assertEquals(R.id.ob_special_offer, obNav.currentDestination!!.id)
    }

    /** Restore on the special offer finds no purchases; the onboarding doesn't end. */
    @Test
    fun restoreOnTheSpecialOfferFindsNone() {
        skipToSpecialOffer()
        clickOnScreen(R.id.btnRestore)
        assertTrue(app.runUntil { payments().ownedPurchases.value != null })
        assertEquals(emptyList<Any>(), payments().ownedPurchases.value)
        app.runUntil(1_000) { false }
        assertEquals(R.id.onboarding, app.navController.currentDestination!!.id)
    }

    /** Closing the special offer finishes the onboarding and opens Home; its music fades out. */
    @Test
    fun closingTheSpecialOfferFinishesTheOnboarding() {
        skipToSpecialOffer()
        assertTrue(app.activity.audioPlayer!!.player != null)
        clickOnScreen(R.id.btnClose)
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.home })
        assertTrue(app.runUntil { app.activity.audioPlayer!!.player == null })
    }

    /** The onboarding's PaymentViewModel: the BillingViewModel in RootObFragment's store. */
    private fun payments(): BillingViewModel = rootOb()!!.getViewModel()

    /** What a paywall does when it opens: names its screen and connects to the store. */
    private fun openPaywall() {
        payments().screenName = "payments_gl1"
        payments().openBillingConnection()
        app.runUntil(1_000) { false }
    }

    /** The chain below the paywall: the products of the flow's paywall screen are listed. */
    @Test
    fun thePaywallProductsOfTheFlowAreListed() {
        acceptGdpr()
        openPaywall()
        val paywall = RootObFragment.requireFlow(rootOb()!!).screens!!.first { it.isPayment }
        payments().loadProducts(paywall.products!!)
        assertTrue(app.runUntil { payments().productsState.value != null })
        assertEquals(paywall.products, payments().productsState.value!!.map { it.storeId }.toSet())
    }

    /** A purchase never completes, so no sign-up runs and the onboarding stays. */
    @Test
    fun aPurchaseDoesNotComplete() {
        acceptGdpr()
        openPaywall()
        val id = RootObFragment.requireFlow(rootOb()!!).screens!!.first { it.isPayment }.products!!.first()
        payments().loadProducts(setOf(id))
        app.runUntil { payments().productsState.value != null }
        payments().purchase(app.activity, id, "test")
        app.runUntil(2_000) { false }
        assertEquals(null, payments().newPurchases.value)
        assertEquals(R.id.onboarding, app.navController.currentDestination!!.id)
    }

    /** Restore finds no purchases; the onboarding tells so and doesn't end. */
    @Test
    fun restoreFindsNone() {
        acceptGdpr()
        openPaywall()
        payments().restorePurchases()
        assertTrue(app.runUntil { payments().ownedPurchases.value != null })
        assertEquals(emptyList<Any>(), payments().ownedPurchases.value)
        app.runUntil(1_000) { false }
        assertEquals(R.id.onboarding, app.navController.currentDestination!!.id)
    }

    /**
     * On the flow's paywall the purchase completes, so the user signs up with the backend
     * (its user row and access token are stored) and the user's background work is scheduled.
     * The store is played by this test (the one exception to the unpaid stand-in).
     */
    @Test
    fun aCompletedPurchaseSignsTheUserUp() {
        walkTo(R.id.ob_payments_gl4)
        assertTrue(app.runUntil { payments().productsState.value?.size == 2 })
        // GL4 buys its second product
        storeCompletesPurchases(payments().productsState.value!!.toList()[1].storeId)
        clickOnScreen(R.id.btnContinue)
        val user = { runBlocking(Dispatchers.IO) { app.koin<AppDao>().getPrimary() } }
        // The user row is stored before the token
        assertTrue(app.runUntil { user() != null && !app.koin<PrefsDataSource>().token.isNullOrEmpty() })
        assertEquals(1, user()!!.id)
        val work = WorkManager.getInstance(app.activity)
        val scheduled = { name: String -> work.getWorkInfosForUniqueWork(name).get().isNotEmpty() }
        assertTrue(app.runUntil { listOf("analytics_user_properties_sync", "periodic_sync", "schedule_notifications_periodic_work").all(scheduled) })
        // The signed-up user leaves the paywall for Home
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.home })
    }

    /** Plays the store for the paywall: the purchase flow it launches ends with [sku] bought. */
    private fun storeCompletesPurchases(sku: String) {
        val manager = app.koin<BillingManager>() as BillingManagerImpl
        val store = manager.billingClient
        val listener = store.javaClass.getDeclaredField("purchasesListener").apply { isAccessible = true }.get(store) as PurchasesUpdatedListener
        manager.billingClient = object : BillingClient() {
            override fun isReady() = store.isReady
            override fun startConnection(listener: BillingClientStateListener) = store.startConnection(listener)
            override fun endConnection() = store.endConnection()
            override fun queryPurchases(skuType: String) = store.queryPurchases(skuType)
            override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) = store.querySkuDetailsAsync(params, listener)
            override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
                val json = JSONObject().put("orderId", "GPA.0").put("purchaseToken", "paid").put("productIds", JSONArray().put(sku))
                val ok = BillingResult.newBuilder().setResponseCode(0).build() // 0: OK
                Handler(Looper.getMainLooper()).post { listener.onPurchasesUpdated(ok, listOf(Purchase(json.toString(), "signature"))) }
                return ok
            }
        }
    }
}
