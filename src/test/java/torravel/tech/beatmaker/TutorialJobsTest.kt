package torravel.tech.beatmaker

import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.remoteconfig.RemoteConfig
import app.ui.recycler.ads.AdPlacements
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R

/** The guided tutorial and the ads around the pad, each reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TutorialJobsTest {
    private val app = StartedApp()

    @After
    fun stop() {
        FirebaseRemoteConfig.getInstance().published.clear()
        runBlocking { app.koin<RemoteConfig>().fetch() }
        app.close()
    }

    private fun tutorialDialog() = app.activity.supportFragmentManager.findFragmentByTag("tutorial_dialog") as DialogFragment?

    /** A known user who has no pack yet reaches Home, where the library starts the tutorial. */
    @Test
    fun knownUserWithoutPacksGetsTheTutorialOnHome() {
        app.knownUser(inTutorial = true)
        app.launch()
        assertTrue(app.runUntil { tutorialDialog()?.view?.findViewById<android.view.View>(R.id.vTutorial) != null })
        app.saveScreen("tutorial_home.png")
    }

    /** Tapping the pack the first step highlights completes the step; the library opens the tutorial pack. */
    @Test
    fun tapOnTheHighlightedPackCompletesTheFirstStep() {
        app.knownUser(inTutorial = true)
        app.launch()
        var view: torravel.tech.beatmaker.widgets.TutorialView? = null
        assertTrue(app.runUntil {
            view = tutorialDialog()?.view?.findViewById(R.id.vTutorial)
            view?.viewConfig?.findSelectedView() != null
        })
        val rect = view!!.viewConfig.findSelectedView()!!.rect
        tap(view!!, rect.centerX(), rect.centerY())
        val viewModel = app.activity.mainViewModel.value as app.tutorial.TutorialViewModel
        assertTrue(app.runUntil { viewModel.currentStep.value is app.ui.tutorial.BlankStep })
    }

    /** Skip in the tutorial closes it for good. */
    @Test
    fun skipEndsTheTutorial() {
        app.knownUser(inTutorial = true)
        app.launch()
        assertTrue(app.runUntil { tutorialDialog()?.view?.findViewById<android.view.View>(R.id.btn_skip)?.isShown == true })
        tutorialDialog()!!.requireView().findViewById<android.view.View>(R.id.btn_skip)!!.performClick()
        assertTrue(app.runUntil { tutorialDialog() == null && app.koin<app.data.repository.TutorialRepository>().isTutorialCompleted() })
    }

    /**
     * The periodic interstitial (ab_test_more_ads on) is held back on the pad; leaving the pad
     * shows it once (its failed show starts the next wait with a load) and ends the hold.
     */
    @Test
    fun leavingThePadShowsTheHeldBackAdOnce() {
        FirebaseRemoteConfig.getInstance().published["ab_test_more_ads"] = "true"
        runBlocking { app.koin<RemoteConfig>().fetch() }
        MobileAds.requestedAdUnits.clear()
        val loads = { MobileAds.requestedAdUnits.count { it == AdPlacements.interstitialPeriodical.adUnitId } }
        val pad = app.openPadFromHome()
        val ads = app.activity.homeViewModel
        assertTrue(app.runUntil { loads() == 1 && ads.suppressAdCheck && pad.padViewModel.isElbeniaReady })
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.SECONDS)
        assertTrue(app.runUntil { ads.pendingInterstitial })
        pad.binding.btnBack.performClick()
        assertTrue(app.runUntil { !ads.suppressAdCheck && loads() == 2 })
        assertFalse(ads.pendingInterstitial)
    }

    private fun tap(view: android.view.View, x: Float, y: Float) {
        val time = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    }
}
