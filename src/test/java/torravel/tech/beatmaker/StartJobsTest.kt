/*
 * Robolectric tests that start the app through StartedApp.launch and check what the start does.
 * They cover the usage-session row being written on show and advanced on pause, the push-click
 * analytics event from deep-link extras, navigation from a new intent, the onboarding music,
 * interstitial loads when a remote flag is on, and the GDPR policy link. JUnit builds a new
 * instance for each test, so each test gets its own StartedApp. After each test, the remote values
 * are reset before the app is closed.
 */
package torravel.tech.beatmaker

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.os.bundleOf
import app.database.datasource.AppDao
import app.remoteconfig.RemoteConfig
import app.ui.recycler.ads.AdPlacements
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.amplitude.api.Amplitude
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R

/** The jobs of the app's start (jobs.md, section A and the splash/GDPR rows), each from the launcher. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartJobsTest {
    private val app = StartedApp()

    @After
    fun stopAll() {
        // Tests such as the ads one publish ab_test_more_ads as true, so clearing the published
        // values and fetching again puts RemoteConfig back to its defaults for the next test.
        FirebaseRemoteConfig.getInstance().published.clear()
        runBlocking { app.koin<RemoteConfig>().fetch() }
        // This comes after the fetch because the fetch looks RemoteConfig up through Koin, and
        // close stops Koin.
        app.close()
    }

    /**
     * Blocks on the IO dispatcher for the database read, and gives null until the app has saved a
     * session.
     */
    private fun latestSession() = runBlocking(kotlinx.coroutines.Dispatchers.IO) { app.koin<AppDao>().getLatest() }

    @Test
    fun showingTheAppStartsAUsageSessionAndHidingItStopsIt() {
        app.launch()
        assertTrue(app.runUntil { latestSession() != null })
        val started = latestSession()!!.updatedAt
        Thread.sleep(1100) // the database keeps times to the second
        app.controller.pause()
        // Pausing has to move updatedAt past the earlier value, and the 1100 ms sleep guarantees
        // the stored second differs.
        assertTrue(app.runUntil { latestSession()!!.updatedAt.isAfter(started) })
    }

    @Test
    fun openingTheAppFromAPushTracksThePushClick() {
        // The list is cleared before launch so single sees only this launch's events; single fails
        // on zero matches and on more than one.
        val events = Amplitude.getInstance().events.apply { clear() }
        val push = bundleOf("arg_push_type" to "evening", "arg_push_title" to "Make a beat")
        // The push bundle goes inside the navigation deep-link extras key, as a notification tap
        // would deliver it.
        app.launch(bundleOf("android-support-nav:controller:deepLinkExtras" to push))
        // Each recorded event holds its name at index 0 and its properties as a JSONObject at
        // index 1.
        val click = events.single { it[0] == "push_click" }[1] as org.json.JSONObject
        assertEquals("evening", click.getString("push_type"))
        assertEquals("Make a beat", click.getString("push_title"))
    }

    @Test
    fun anIntentForHomeOpensHome() {
        // As a known user the splash leads to Home, and navigating to records first means Home is
        // not already the current destination.
        app.knownUser()
        app.launch()
        app.navController.navigate(R.id.records)
        app.activity.onNewIntent(Intent().putExtra("key_destination", "home"))
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.home })
    }

    @Test
    fun aNewUserHearsTheOnboardingMusic() {
        app.launch()
        val player = app.activity.audioPlayer
        assertNotNull(player)
        assertTrue(player!!.player!!.playWhenReady)
    }

    /** The interstitial is loaded at start and again before each 5-minute show. */
    @Test
    fun withMoreAdsSwitchedOnAFreeUserGetsAnInterstitialLoadedBeforeEachPeriodicShow() {
        // ab_test_more_ads is off in the defaults; the console publishes it on, and the app fetches it
        FirebaseRemoteConfig.getInstance().published["ab_test_more_ads"] = "true"
        runBlocking { app.koin<RemoteConfig>().fetch() }
        // Cleared after the fetch and before launch, so the first entry is the load made at start.
        val loads = MobileAds.requestedAdUnits.apply { clear() }
        app.launch()
        assertTrue(app.runUntil { loads.isNotEmpty() })
        assertEquals(AdPlacements.interstitialPeriodical.adUnitId, loads.single())
        // The show at 300 s finds no fill; the next wait starts with a load, and so on at 600 s
        for (count in 2..3) {
            // Moves the main looper's clock by 300 s: after the first pass the loads reach 2, and
            // after the second they reach 3, at 600 s.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(300, java.util.concurrent.TimeUnit.SECONDS)
            assertTrue(app.runUntil { loads.size == count })
        }
        // Every load, including the repeated ones, asks for the same periodic unit.
        assertEquals(setOf(AdPlacements.interstitialPeriodical.adUnitId), loads.toSet())
    }

    @Test
    fun thePolicyLinksOnTheGdprScreenOpenInTheBrowser() {
        app.launch()
        val policy = app.activity.findViewById<TextView>(R.id.tvPolicy)!!
        val links = (policy.text as Spanned).getSpans(0, policy.text.length, URLSpan::class.java)
        // The policy text carries exactly two links, and the second one is the privacy policy that
        // gets tapped.
        assertEquals(2, links.size)
        links[1].onClick(policy)
        // Reads the activity started from the application context by the span's click.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://legal.example/privacy-policy.html", opened.dataString)
    }
}
