package torravel.tech.beatmaker

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.elbenia.model.Genre
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.onboarding.RootObFragment

/**
 * Onboarding jobs (issue 5) from the app's start: a new user accepts GDPR and walks the flow the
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

    /** Job 11 then 13: accept on the GDPR screen, the flow loads and its first screen is shown. */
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
}
