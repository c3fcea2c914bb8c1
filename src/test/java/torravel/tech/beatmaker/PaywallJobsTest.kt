package torravel.tech.beatmaker

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.data.repository.ObRepository
import app.payments.inapp.InAppPaymentsRootFragment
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
import torravel.tech.beatmaker.presentation.payments.PaymentsGL4Fragment
import torravel.tech.beatmaker.presentation.payments.SpecialOfferFragment
import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType

/** Jobs 28–31: the in-app paywalls (root by type, inner paywall, rewarded unlock, billing reconnection). */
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
     * Job 31, GL1 type: More's Upgrade opens the in-app root, which shows the paywall of the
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

    /** Job 31, special offer type (a push's): the root shows the special offer and records it as shown; closing it closes the root. */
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
}
