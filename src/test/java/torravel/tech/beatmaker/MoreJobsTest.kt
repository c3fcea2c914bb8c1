/*
 * Robolectric tests that start the whole app and drive the More tab, the rate-us dialog and the
 * debug menu through real views, navigation and injected repositories. Each test first reaches a
 * starting screen through openMore, openPadFromHome or debugMenu. It then acts by clicking views
 * or invoking handlers and polls with runUntil until the expected outcome appears. That outcome
 * can be a started intent, a child fragment, a navigation destination, a stored preference or
 * repository state. Each test uses its own StartedApp, which stop() closes afterwards.
 */
package torravel.tech.beatmaker

import android.content.ComponentName
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.CompoundButton
import app.data.prefs.PrefsDataSource
import app.data.repository.UserRepository
import app.debugmenu.item.ToggleItemClickListener
import app.elbenia.model.SignUpData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertFalse
import torravel.tech.beatmaker.presentation.debug_menu.DebugMenuInitializer
import torravel.tech.ratedialog.RateUsDialog
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.home.more.SupportEmailDialogFragment
import app.data.repository.ObRepository
import app.payments.PaymentAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.payments.inapp.InAppPaymentsRootFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.home.more.MoreFragment
import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType

/** The More tab, support, upgrade, rate-us and the debug menu, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreJobsTest {
    /**
     * JUnit builds a new instance of the class for every test method, so each test gets a fresh
     * StartedApp.
     */
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    /** From the started app to Home, then the More tab through Home's bottom navigation. */
    private fun openMore(): MoreFragment {
        app.knownUser()
        app.launch()
        // The bottom navigation is looked up only once Home is the destination; before that the
        // lookup could return null and the !! would throw.
        app.runUntil { app.navController.currentDestination?.id == R.id.home }
        // Setting selectedItemId switches the tab as a tap on the More item would.
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.more
        var more: MoreFragment? = null
        // The fragment is read again on each poll because the tab host's primary fragment changes
        // while the tab switch runs. The loop ends once More has a view, so callers can use
        // requireView.
        app.runUntil {
            more = tabHost()?.childFragmentManager?.primaryNavigationFragment as? MoreFragment
            more?.view != null
        }
        return more!!
    }

    /**
     * Walks three fragment levels: the activity's primary navigation fragment, that fragment's own
     * primary child, then the child at navHostFragmentHome. Any missing level or wrong type gives
     * null.
     */
    private fun tabHost(): NavHostFragment? = app.activity.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager
        ?.findFragmentById(R.id.navHostFragmentHome) as? NavHostFragment

    private fun clickRow(more: Fragment, listId: Int, position: Int) {
        val list = more.requireView().findViewById<RecyclerView>(listId)!!
        // A RecyclerView binds holders only after layout, so the holder can be null at first;
        // waiting keeps the !! below from throwing.
        app.runUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun legalRowOpensItsPageInTheBrowser() {
        val more = openMore()
        app.saveScreen("more.png")
        val url = "https://legal.example/privacy-policy.html"
        // A browser on the device (openUrl checks the custom tab's intent before it gets its address)
        val browser = ComponentName("browser.app", "browser.app.Main")
        // The browser activity is registered with an ACTION_VIEW filter in the DEFAULT category so
        // that the view intent has an activity to resolve to.
        shadowOf(app.activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.activity.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        })
        clickRow(more, R.id.rvLegal, 0)
        // peekNextStartedActivity does not remove the intent, so the assertion can read the same
        // one again.
        app.runUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals(url, shadowOf(app.activity).peekNextStartedActivity()!!.dataString)
    }

    @Test
    fun supportWithoutMailAppShowsTheNotice() {
        val more = openMore()
        clickRow(more, R.id.rvSupport, 0)
        // runUntil's Boolean result is asserted, so the test fails if the dialog never shows up
        // among More's child fragments.
        assertTrue(app.runUntil { more.childFragmentManager.fragments.any { it is SupportEmailDialogFragment } })
    }

    @Test
    fun upgradeOpensTheGl1Paywall() {
        // The user went through the onboarding, whose paywall the in-app root shows for GL1
        runBlocking { app.koin<ObRepository>().getObFlow() }
        val more = openMore()
        val events = mutableListOf<Any>()
        // The observer is added before the click so the event is caught. Below, single() fails if
        // zero events or more than one arrive.
        more.sharedViewModel.uiEvents.observeForever { events += it }
        more.requireView().findViewById<View>(R.id.btnUpgrade)!!.performClick()
        assertEquals(InAppPaymentType.PAYMENT_GL_1, (events.single() as PaymentAction.OpenInnerPayment).type)
        // Both the root destination and the root host's primary fragment are checked, since the
        // destination can change before the fragment exists.
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.inAppPayments })
        assertTrue(app.runUntil {
            app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!
                .childFragmentManager.primaryNavigationFragment is InAppPaymentsRootFragment
        })
    }

    /**
     * A user whose rating is due closes the pad; back on Home the rate-us dialog shows (after its
     * 5 s pause). Three stars open the survey, and submitting saves the rating.
     */
    @Test
    fun lowRatingOpensTheSurveyAndSubmitSavesIt() {
        app.ratingIsDue()
        val pad = app.openPadFromHome()
        // Back is pressed only once the pad reports ready.
        assertTrue(app.runUntil { pad.padViewModel.isElbeniaReady })
        pad.binding.btnBack.performClick()
        var dialog: RateUsDialog? = null
        // The 20 s limit covers the dialog's 5 s pause with room to spare. Home is taken again on
        // every poll as the root host's primary fragment.
        assertTrue(app.runUntil(20_000) {
            val home = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!.childFragmentManager.primaryNavigationFragment
            dialog = home?.childFragmentManager?.fragments?.firstOrNull { it is RateUsDialog } as RateUsDialog?
            dialog?.view != null
        })
        val root = dialog!!.requireView()
        val stars = root.findViewById<View>(R.id.crbRating)!!
        // The width is 0 until layout, and the touch position below is derived from it.
        app.runUntil { stars.width > 0 }
        // The touch lands halfway along the bar and 1 px from its top; for a 200 px bar, x = 100.
        // The final assertion expects this to give a rating of 3.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.width * 0.5f, 1f, 0))
        root.findViewById<View>(R.id.btnRateUs)!!.performClick()
        assertTrue(app.runUntil { root.findViewById<View>(R.id.groupFeedback)!!.visibility == View.VISIBLE })
        app.saveScreen("rate_us_survey.png")
        (root.findViewById<ViewGroup>(R.id.llFeedbackOptions)!!.getChildAt(0) as CompoundButton).isChecked = true
        app.runUntil(1000) { false } // the buttons' 500 ms click throttle
        root.findViewById<View>(R.id.btnSubmit)!!.performClick()
        // A mode of 0 is Context.MODE_PRIVATE.
        val prefs = app.activity.getSharedPreferences("beatmaker_preferences", 0)
        // The default of -1 stands for a missing key. Both the stored rating and the dialog's
        // removal must hold on the same poll.
        assertTrue(app.runUntil { prefs.getInt("app_rating", -1) == 3 && !dialog!!.isAdded })
    }

    /** A signed-up user on Home; the debug menu is the activity's own (its window has no opener in the code). */
    private fun debugMenu(): DebugMenuInitializer {
        app.knownUser()
        // The sign-up runs before launch and blocks on Dispatchers.IO, so the repository already
        // holds the user when the app starts.
        runBlocking(Dispatchers.IO) { app.koin<UserRepository>().signUp(SignUpData(emptyList(), "device-1", null, null, null, null, emptySet())) }
        app.launch()
        app.runUntil { app.navController.currentDestination?.id == R.id.home }
        return app.activity.debugMenuInitializer
    }

    /** The environment switch stores the other environment, then deletes the user's data. */
    @Test
    fun environmentSwitchStoresTheOtherEnvironmentAndDeletesTheUser() {
        val menu = debugMenu()
        val prefs = app.koin<PrefsDataSource>()
        // The expected environment is read before the switch changes it.
        val other = prefs.currentEnvironment.oppositeEnvironment
        var deleted = false
        // The observer is added before the action runs, so it cannot miss the event.
        menu.viewModel.userDataDeleted.observeForever { deleted = true }
        // The item's action is invoked directly, without a view click.
        menu.environmentItem.changeAction.invoke()
        assertTrue(app.runUntil { deleted })
        assertEquals(other, prefs.currentEnvironment)
        assertFalse(runBlocking(Dispatchers.IO) { app.koin<UserRepository>().userExists() })
    }

    /** A flag's toggle stores its flipped value, then the values are fetched again. */
    @Test
    fun toggleFlipsTheFlagAndRefetches() {
        val item = debugMenu().remoteConfigItem
        // The flags load asynchronously, so the test waits until ab_test_more_ads is listed.
        assertTrue(app.runUntil { item.items?.any { it.key == "ab_test_more_ads" } == true })
        // The fetch count is taken before the toggle, so any later increase must come from the
        // refetch.
        val fetched = FirebaseRemoteConfig.getInstance().fetchCount
        // The listener is built from the item's adapter and flag and called with a null view.
        ToggleItemClickListener(item.adapter, item.items!!.first { it.key == "ab_test_more_ads" }).onClick(null)
        assertTrue(app.runUntil { FirebaseRemoteConfig.getInstance().fetchCount > fetched })
        // Expecting "true" means the test relies on ab_test_more_ads starting out false.
        assertEquals("true", app.activity.getSharedPreferences("remote_config_values", 0).getString("ab_test_more_ads", null))
    }
}
