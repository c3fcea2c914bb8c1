package torravel.tech.beatmaker

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.data.repository.ObRepository
import app.payments.inapp.InAppPaymentsRootFragment
import app.ui.recycler.ads.AdPlacements
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.payments.PaymentsGL1Fragment
import torravel.tech.beatmaker.presentation.payments.PaymentsGL3Fragment
import torravel.tech.beatmaker.presentation.payments.PaymentsGL2Fragment
import torravel.tech.beatmaker.domain.model.ObScreen
import torravel.tech.beatmaker.domain.model.ScreenData
import app.billing.products.ProductId
import torravel.tech.beatmaker.presentation.payments.PaymentsGL4Fragment
import torravel.tech.beatmaker.presentation.payments.PaymentsGL5Fragment
import torravel.tech.beatmaker.presentation.payments.SpecialOfferFragment
import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType
import torravel.tech.beatmaker.presentation.payments.inapp.inner_payment.InnerPaymentFragment
import torravel.tech.beatmaker.presentation.home.HomeFragment

/** The in-app paywalls (root by type, inner paywall, rewarded unlock, billing reconnection). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallJobsTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun root(): InAppPaymentsRootFragment? = app.activity.supportFragmentManager
        .findFragmentById(R.id.navHostFragmentRoot)?.childFragmentManager?.primaryNavigationFragment as? InAppPaymentsRootFragment

    /** The screen the in-app root shows in its own nav host. */
    private fun screen(): Fragment? = (root()?.childFragmentManager?.findFragmentById(R.id.navHostFragmentInApp) as? NavHostFragment)
        ?.childFragmentManager?.primaryNavigationFragment

    private fun home() {
        app.knownUser()
        app.launch()
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.home })
    }

    /**
     * GL1 type: More's Upgrade opens the in-app root, which shows the paywall of the
     * onboarding flow the user went through (the stand-in's flow ends on GL4) with its products.
     */
    @Test
    fun upgradeShowsTheOnboardingPaywall() {
        runBlocking { app.koin<ObRepository>().getObFlow() }
        home()
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.more
        var upgrade: View? = null
        assertTrue(app.runUntil { upgrade = app.activity.findViewById(R.id.btnUpgrade); upgrade != null })
        upgrade!!.performClick()
        assertTrue(app.runUntil { screen() is PaymentsGL4Fragment && screen()?.view != null })
        val subtitle = screen()!!.requireView().findViewById<TextView>(R.id.tvSubtitle)!!
        assertTrue(app.runUntil { subtitle.text.toString() == app.activity.getString(R.string.gl4_subtitle, 3) })
        app.saveScreen("inapp_gl4.png")
    }

    /** Special offer type (a push's): the root shows the special offer and records it as shown; closing it closes the root. */
    @Test
    fun specialOfferTypeShowsTheOfferAndCloses() {
        home()
        val prefs = app.activity.getSharedPreferences("beatmaker_preferences", 0)
        val shownBefore = prefs.all.toMap()
        app.navController.navigate(R.id.inAppPayments, bundleOf("inappPaymentType" to InAppPaymentType.SPECIAL_OFFER, "isFromPush" to true))
        assertTrue(app.runUntil { screen() is SpecialOfferFragment && screen()?.view != null })
        assertTrue(app.runUntil { prefs.all != shownBefore })
        screen()!!.requireView().findViewById<View>(R.id.btnClose)!!.performClick()
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.home })
    }

    /**
     * The inner paywall's start: Home opens the inner paywall as its pack dialog's "unlock" does
     * (PaymentConfirmListener: HomeFragment.openPayment(PAYMENT_INNER, false)).
     */
    private fun openInnerPaywall(): InnerPaymentFragment {
        home()
        val homeFragment = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        homeFragment.openPayment(InAppPaymentType.PAYMENT_INNER, false)
        assertTrue(app.runUntil { screen() is InnerPaymentFragment && screen()?.view != null })
        return screen() as InnerPaymentFragment
    }

    /** The inner paywall offers the weekly trial; buying it never completes, so the paywall stays. */
    @Test
    fun innerPaywallOffersTheTrialAndThePurchaseDoesNotComplete() {
        val inner = openInnerPaywall()
        val info = inner.requireView().findViewById<TextView>(R.id.tvProductInfo)!!
        assertTrue(app.runUntil { info.text.isNotEmpty() })
        app.saveScreen("inapp_inner_payment.png")
        inner.requireView().findViewById<View>(R.id.clBuySubscription)!!.performClick()
        app.runUntil(2_000) { false }
        assertEquals(null, inner.paymentViewModel.newPurchases.value)
        assertEquals(R.id.inAppPayments, app.navController.currentDestination!!.id)
    }

    /**
     * "Watch a video" asks the ad manager for a rewarded ad; the ads stand-in never fills,
     * so no reward is granted: the card shows its error and the paywall stays.
     */
    @Test
    fun watchingAVideoFindsNoAdAndGrantsNoReward() {
        val inner = openInnerPaywall()
        val card = inner.requireView().findViewById<View>(R.id.clWatchVideo)!!
        card.performClick()
        val error = inner.requireView().findViewById<View>(R.id.tvWatchVideoErrMsg)!!
        assertTrue(app.runUntil(15_000) { error.visibility == View.VISIBLE && card.isEnabled })
        val rewarded = inner.rewardedController as ads.manager.RewardedAdManager
        assertEquals(AdPlacements.rewardedUnlockPack.adUnitId, rewarded.adUnitId)
        assertEquals(null, rewarded.currentAd.rewardedAd)
        assertEquals(R.id.inAppPayments, app.navController.currentDestination!!.id)
    }

    /**
     * The store's service drops (as onBillingServiceDisconnected leaves the manager); the
     * restore then fails with SERVICE_DISCONNECTED, billing reports itself disconnected and waits for
     * the network (DeviceHolder's flow); once the device is online it connects again.
     */
    @Test
    fun billingReconnectsWhenTheNetworkReturns() {
        val inner = openInnerPaywall()
        val manager = app.koin<app.billing.model.BillingManager>() as app.billing.impl.BillingManagerImpl
        assertTrue(app.runUntil { manager.connected }) // the paywall's own connection is set up first
        // and its products are shown (the restore button gets its listener with them)
        val info = inner.requireView().findViewById<TextView>(R.id.tvProductInfo)!!
        assertTrue(app.runUntil { info.text.isNotEmpty() })
        manager.billingClient.endConnection()
        manager.connected = false
        val states = mutableListOf<Boolean>()
        inner.paymentViewModel.billingConnected.observeForever { states += it }
        inner.requireView().findViewById<View>(R.id.btnRestore)!!.performClick()
        assertTrue(states.toString(), app.runUntil(30_000) { states.lastOrNull() == false })
        app.runUntil(2_000) { false }
        assertEquals(false, states.last())
        app.online()
        assertTrue(states.toString(), app.runUntil { states.last() })
        assertTrue(manager.connected)
    }

    /** Home's promo banner opens the in-app root (type GL1: the stored onboarding paywall, GL1 when none is stored). */
    private fun tapBanner() {
        home()
        val library = app.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvLibrary)!!
        var banners: app.home.library.LibraryAdapter.BannersHolder? = null
        assertTrue(app.runUntil {
            banners = (0 until (library.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                library.scrollToPosition(position)
                app.runUntil(200) { library.findViewHolderForAdapterPosition(position) != null }
                library.findViewHolderForAdapterPosition(position) as? app.home.library.LibraryAdapter.BannersHolder
            }
            banners != null
        })
        banners!!.binding.button.performClick()
    }

    /** Home's promo banner opens the in-app root on GL1 (no onboarding flow is stored). */
    private fun openGl1(): PaymentsGL1Fragment {
        tapBanner()
        assertTrue(app.runUntil { screen() is PaymentsGL1Fragment && screen()?.view != null })
        return screen() as PaymentsGL1Fragment
    }

    /**
     * GL1: a known user without a stored onboarding flow taps Home's promo banner; the
     * in-app root shows GL1, which lists its products. Picking a plan starts a purchase that never
     * completes (the billing stand-in is unpaid), and restore finds no purchase.
     */
    @Test
    fun bannerShowsGl1WhosePlansBuyNothingAndRestoreFindsNone() {
        val gl1 = openGl1()
        val first = gl1.binding.productFirst.binding.tvPrice
        assertTrue(app.runUntil { first.text.isNotEmpty() && gl1.binding.productSecond.binding.tvPrice.text.isNotEmpty() })
        app.saveScreen("inapp_gl1.png")
        // The pulse follows its button when a resize of the container moves it
        val pulse = gl1.binding.pulseContainer
        assertTrue(app.runUntil { pulse.targetView != null })
        pulse.setPadding(60, 60, 60, 60)
        assertTrue(app.runUntil { gl1.binding.actionButton!!.x == 60f })
        assertEquals(60f, pulse.offsetX, 0f)
        assertEquals(60f, pulse.offsetY, 0f)
        gl1.binding.productSecond.performClick()
        app.runUntil(2_000) { false }
        assertEquals(null, gl1.paymentViewModel.newPurchases.value)
        gl1.binding.primaryButton.performClick()
        assertTrue(app.runUntil { gl1.paymentViewModel.ownedPurchases.value != null })
        assertEquals(emptyList<Any>(), gl1.paymentViewModel.ownedPurchases.value)
        assertEquals(R.id.inAppPayments, app.navController.currentDestination!!.id)
    }

    /** The paywall's legal links open their pages in the browser. */
    @Test
    fun paywallTermsOpenInTheBrowser() {
        val gl1 = openGl1()
        // A browser on the device (openUrl checks the custom tab's intent before it gets its address)
        val packages = org.robolectric.Shadows.shadowOf(app.activity.packageManager)
        val browser = android.content.ComponentName("browser.app", "browser.app.Main")
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, android.content.IntentFilter(android.content.Intent.ACTION_VIEW).apply {
            addCategory(android.content.Intent.CATEGORY_DEFAULT)
        })
        gl1.binding.terms.findViewById<android.view.View>(R.id.tvTermsOfUse)!!.performClick()
        val started = { org.robolectric.Shadows.shadowOf(app.activity).peekNextStartedActivity() }
        assertTrue(app.runUntil { started() != null })
        assertEquals("https://studio.example/terms-of-use-app.html", started()!!.dataString)
    }

    /**
     * GL3: the onboarding stored a flow whose paywall is GL3 (as ObRepository stores the
     * first screen with products); Home's promo banner then shows GL3 in the in-app root, with its
     * two plans (the shortest and, after the hidden expensive one, the longest) filled in.
     */
    @Test
    fun bannerShowsTheStoredGl3WithItsPlans() {
        val products = listOf(ProductId.PRODUCT_WEEK, ProductId.PRODUCT_YEAR, ProductId.PRODUCT_EXPENSIVE_HIDDEN).map { it.productId }
        app.koin<ObRepository>().prefsDataSource.setScreenData(ScreenData(ObScreen.PAYMENTS_GL3, isPayment = true, products = products.toSet()))
        tapBanner()
        assertTrue(app.runUntil { screen() is PaymentsGL3Fragment && screen()?.view != null })
        val gl3 = screen() as PaymentsGL3Fragment
        assertTrue(app.runUntil { gl3.binding.viewProductSecond.productId != null })
        assertEquals(ProductId.PRODUCT_WEEK.productId, gl3.binding.viewProductFirst.productId)
        assertEquals(ProductId.PRODUCT_YEAR.productId, gl3.binding.viewProductSecond.productId)
        assertTrue(gl3.binding.viewProductFirst.binding.txtSubscriptionPrice.text.isNotEmpty())
        app.saveScreen("inapp_gl3.png")
    }

    /**
     * GL2: the onboarding stored a flow whose paywall is GL2 (as ObRepository stores the
     * first screen with products); Home's promo banner shows GL2 in the in-app root with its three
     * plans. Picking a plan starts a purchase that never completes (the billing stand-in is unpaid),
     * and restore finds no purchase.
     */
    @Test
    fun bannerShowsTheStoredGl2WhosePlansBuyNothingAndRestoreFindsNone() {
        val products = listOf(ProductId.PRODUCT_WEEK_7_DAYS_TRIAL, ProductId.PRODUCT_YEAR, ProductId.PRODUCT_MONTH).map { it.productId }
        app.koin<ObRepository>().prefsDataSource.setScreenData(ScreenData(ObScreen.PAYMENTS_GL2, isPayment = true, products = products.toSet()))
        tapBanner()
        assertTrue(app.runUntil { screen() is PaymentsGL2Fragment && screen()?.view != null })
        val gl2 = screen() as PaymentsGL2Fragment
        val binding = gl2.getBinding() // its field `binding` is the delegate
        val plans = listOf(binding.viewProductFirst, binding.viewProductSecond, binding.viewProductThird)
        assertTrue(app.runUntil { plans.all { it.binding.tvPrice.text.isNotEmpty() } && binding.btnContinue.isEnabled })
        app.saveScreen("inapp_gl2.png")
        binding.viewProductThird.performClick()
        app.runUntil(2_000) { false }
        assertEquals(null, gl2.paymentViewModel.newPurchases.value)
        binding.btnRestore.performClick()
        assertTrue(app.runUntil { gl2.paymentViewModel.ownedPurchases.value != null })
        assertEquals(emptyList<Any>(), gl2.paymentViewModel.ownedPurchases.value)
        assertEquals(R.id.inAppPayments, app.navController.currentDestination!!.id)
    }

    /**
     * GL5: the onboarding stored a flow whose paywall is GL5 (products as the stand-in's
     * flow names them); Home's promo banner shows GL5 with its trial product; Continue starts a
     * purchase that never completes, so the paywall stays. GL5's icon carousel (an endless list
     * smooth-scrolled toward its last item) would keep the looper busy for ever, so the test runs the
     * looper one task at a time until the carousel has started and then stops its scroll.
     */
    @Test
    fun bannerShowsTheStoredGl5AndItsPurchaseDoesNotComplete() {
        val products = setOf("stand_in_weekly", ProductId.PRODUCT_YEAR_TRIAL.productId)
        app.koin<ObRepository>().prefsDataSource.setScreenData(ScreenData(ObScreen.PAYMENTS_GL5, isPayment = true, products = products))
        tapBanner()
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        var carousel: androidx.recyclerview.widget.RecyclerView? = null
        while (carousel?.layoutManager?.isSmoothScrolling != true && System.currentTimeMillis() < end) {
            // As runUntil's idleFor: nothing due now, so let the clock go on (100 ms per 20 ms)
            if (looper.isIdle) { Thread.sleep(20); org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100)) } else looper.runOneTask()
            carousel = (screen() as? PaymentsGL5Fragment)?.view?.findViewById(R.id.rvSoundpacks)
        }
        assertTrue(carousel?.layoutManager?.isSmoothScrolling == true)
        carousel!!.stopScroll()
        val gl5 = screen() as PaymentsGL5Fragment
        val subtitle = gl5.requireView().findViewById<TextView>(R.id.tvSubtitle)!!
        assertTrue(app.runUntil { subtitle.text.toString() == app.activity.getString(R.string.gl4_subtitle, 3) })
        app.saveScreen("inapp_gl5.png")
        gl5.requireView().findViewById<View>(R.id.btnContinue)!!.performClick()
        app.runUntil(2_000) { false }
        assertEquals(null, gl5.paymentViewModel.newPurchases.value)
        assertEquals(R.id.inAppPayments, app.navController.currentDestination!!.id)
    }
}
