package torravel.tech.beatmaker

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ElbeniaRepository
import app.domain.interactor.GetChallengesSuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.challenges.ChallengeRootFragment
import torravel.tech.beatmaker.presentation.challenges.details.ChallengeFragment

/**
 * Challenge jobs (issue 8) from the started app. Home's challenge list is not in the build, so the
 * tests fetch the challenges the way the library does (GetChallengesSuspendLambda) and open the
 * `challenge` destination as HomeFragment does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengeJobsTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun openChallenge(openElbenia: Int = -1): ChallengeRootFragment {
        // Home (knownUser's landing) is built by another branch; on this one the started app stays
        // on its first screen, from which the challenge is opened.
        app.launch()
        // The library's sync stores the challenges (Home's list is built on another branch).
        runBlocking(Dispatchers.IO) {
            app.koin<ElbeniaRepository>().loadLibrary()
            app.koin<GetChallengesSuspendLambda>().invoke()
        }
        app.navController.navigate(R.id.challenge, Bundle().apply {
            putInt("challenge_id", 1)
            putInt("open_elbenia", openElbenia)
        })
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!
        app.runUntil { host.childFragmentManager.fragments.any { it is ChallengeRootFragment } }
        return host.childFragmentManager.fragments.first { it is ChallengeRootFragment } as ChallengeRootFragment
    }

    private fun ChallengeRootFragment.current(): Fragment? = childFragmentManager.fragments.lastOrNull()

    // Job 91: the challenge screen loads the challenge from the database and shows its title.
    @Test
    fun challengeDetailsShowTheChallenge() {
        val root = openChallenge()
        assertTrue(app.runUntil {
            (root.current() as? ChallengeFragment)?.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "First beat"
        })
        app.saveScreen("challenge.png")
    }

    // Job 93: the first pack is focused when the challenge opens; clicking another focuses it.
    @Test
    fun clickingAPackFocusesIt() {
        val root = openChallenge()
        val packs = { (root.current() as? ChallengeFragment)?.view?.findViewById<RecyclerView>(R.id.rvSoundpacks) }
        assertTrue(app.runUntil { (packs()?.childCount ?: 0) == 2 })
        val f = root.current() as ChallengeFragment
        assertTrue(app.runUntil { f.viewModel.focusedElbenia.value?.id == 1 })
        packs()!!.getChildAt(1).performClick()
        assertTrue(app.runUntil { f.viewModel.focusedElbenia.value?.id == 2 })
        app.saveScreen("challenge.png")
    }

    // Job 95: back leaves the challenge.
    @Test
    fun backLeavesTheChallenge() {
        val root = openChallenge()
        val before = app.navController.previousBackStackEntry!!.destination.id
        app.runUntil { root.current() is ChallengeFragment }
        (root.current() as ChallengeFragment).requireView().findViewById<android.view.View>(R.id.ivBack)!!.performClick()
        assertTrue(app.runUntil { app.navController.currentDestination?.id == before })
    }
}
