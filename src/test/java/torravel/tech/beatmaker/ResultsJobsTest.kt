package torravel.tech.beatmaker

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ElbeniaRepository
import app.home.library.ChallengeAdapter
import app.remoteconfig.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.challenges.ChallengeRootFragment
import torravel.tech.beatmaker.presentation.challenges.details.ChallengeFragment
import torravel.tech.beatmaker.presentation.challenges.lessons.LessonsListFragment
import torravel.tech.beatmaker.presentation.challenges.lessons.finish.ElbeniaLessonsPassedFragment
import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment
import torravel.tech.beatmaker.utils.garleRex.GarleRex
import torravel.tech.beatmaker.domain.model.LessonSampleState
import java.io.File

/**
 * The pack results screen (issue 8, jobs 105 and 96) from the started app: Home's challenge card,
 * its play button, the lessons list's first lesson, both lessons of pack 1 passed on the lesson pad.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultsJobsTest {
    private val app = StartedApp()

    private val engine = lazy { app.koin<GarleRex>() }

    @After
    fun stop() {
        if (engine.isInitialized()) engine.value.forceDestroy()
        FirebaseRemoteConfig.getInstance().published.clear()
        runBlocking { app.koin<RemoteConfig>().fetch() }
        app.close()
    }

    private fun ChallengeRootFragment.current(): Fragment? = childFragmentManager.fragments.lastOrNull()

    private fun challengeCard(view: android.view.View): android.view.View? = when {
        view is RecyclerView && view.adapter is ChallengeAdapter && view.isShown -> view.getChildAt(0)
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { challengeCard(view.getChildAt(it)) }
        else -> null
    }

    /** A known user (lessons experiment on) opens challenge 1's first lesson from Home. */
    private fun openLessonPad(): Pair<ChallengeRootFragment, LessonPadFragment> {
        FirebaseRemoteConfig.getInstance().published["ab_test_lessons_launch"] = "true"
        runBlocking { app.koin<RemoteConfig>().fetch() }
        app.knownUser()
        app.launch()
        var card: android.view.View? = null
        assertTrue(app.runUntil {
            card = challengeCard(app.activity.window.decorView)
            if (card == null) app.activity.findViewById<RecyclerView>(R.id.rvLibrary)?.scrollBy(0, 300)
            card != null
        })
        card!!.performClick()
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!
        assertTrue(app.runUntil { host.childFragmentManager.fragments.any { it is ChallengeRootFragment } })
        val root = host.childFragmentManager.fragments.first { it is ChallengeRootFragment } as ChallengeRootFragment
        assertTrue(app.runUntil { (root.current() as? ChallengeFragment)?.viewModel?.focusedElbenia?.value != null })
        root.current()!!.requireView().findViewById<android.view.View>(R.id.btnPlay)!!.performClick()
        assertTrue(app.runUntil { (root.current() as? LessonsListFragment)?.viewModel?.lessonsFlow?.value is app.common.Resource.Success })
        val repository = app.koin<ElbeniaRepository>()
        val pack = runBlocking { repository.loadSamples(1); repository.getElbeniaWithSamples(1)!! }
        pack.samples.forEach { File(it.filePath).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(44)) }
        val list = root.current()!!.requireView().findViewById<RecyclerView>(R.id.rvLessons)!!
        assertTrue(app.runUntil { list.childCount > 0 })
        list.getChildAt(0).findViewById<android.view.View>(R.id.content_container)!!.performClick()
        assertTrue(app.runUntil { (root.current() as? LessonPadFragment)?.viewModel?.hasLoaded == true })
        return root to root.current() as LessonPadFragment
    }

    /** Taps pad [sampleId] as the user does, as soon as the lesson prompts it (START or WAIT_N_TAP). */
    private fun LessonPadFragment.tapWhenPrompted(sampleId: Int) {
        val view = { abPagerAdapter?.sectionsByGroup?.values?.flatten()?.firstNotNullOfOrNull { s -> s.sampleViews.entries.firstOrNull { it.key.id == sampleId }?.value } }
        assertTrue(app.runUntil { view() != null && viewModel.sampleStates.value?.value?.get(sampleId)?.state.let { it == LessonSampleState.START || it == LessonSampleState.WAIT_N_TAP } })
        view()!!.performClick()
    }

    /**
     * Both lessons of pack 1 played as prompted on the lesson pad (101: two steps, 102: one); the
     * passed dialog's "next lesson" after the last one finds none left, and the pad opens the results.
     */
    private fun passThePack(root: ChallengeRootFragment): ElbeniaLessonsPassedFragment {
        assertTrue(app.runUntil { (root.current() as? LessonPadFragment)?.viewModel?.let { it.lessonId == 101 && it.hasLoaded } == true })
        listOf(11, 12, 13).forEach { (root.current() as LessonPadFragment).tapWhenPrompted(it) }
        assertTrue(app.runUntil { (root.current() as? LessonPadFragment)?.viewModel?.let { it.lessonId == 102 && it.hasLoaded } == true })
        (root.current() as LessonPadFragment).tapWhenPrompted(11)
        assertTrue(app.runUntil { (root.current() as? ElbeniaLessonsPassedFragment)?.view != null })
        return root.current() as ElbeniaLessonsPassedFragment
    }

    // Job 105: the results screen shows the pack's rating. "Replay" (btnReplay, whose listener is
    // named NextLessonClickListener) clears the pack's mistakes and opens its first lesson again;
    // "next pack" (btnNextElbenia, listener ReplayClickListener), offered since pack 2 of the
    // challenge is not done, focuses pack 2 and goes back to the challenge.
    @Test
    fun job105_theResultsReplayAndGoToTheNextPack() {
        val root = openLessonPad().first
        var results = passThePack(root)
        assertTrue(app.runUntil { results.viewModel.ratings.value.first > 0f })
        results.requireView().findViewById<android.view.View>(R.id.btnReplay)!!.performClick()
        assertTrue(app.runUntil { root.current() is LessonPadFragment })
        val mistakes = runBlocking(kotlinx.coroutines.Dispatchers.IO) { app.koin<app.database.datasource.AppDao>().getLessonsMistakes(1) }
        assertEquals(emptyList<Any>(), mistakes)
        results = passThePack(root)
        val next = results.requireView().findViewById<android.view.View>(R.id.btnNextElbenia)!!
        assertTrue(app.runUntil { results.viewModel.focusedElbeniaId.value == 2 && next.isEnabled })
        app.saveScreen("results.png")
        next.performClick()
        assertTrue(app.runUntil { (root.current() as? ChallengeFragment)?.viewModel?.focusedElbenia?.value?.id == 2 })
    }

    // Job 96: closing the results (ivClose, the view model's quit) signals the challenge root's
    // ChallengeViewModel, and the root reopens the challenge (R.id.reopen) on the app's graph.
    @Test
    fun job96_closeReopensTheChallenge() {
        val root = openLessonPad().first
        passThePack(root).requireView().findViewById<android.view.View>(R.id.ivClose)!!.performClick()
        assertTrue(app.runUntil {
            val host = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!
            host.childFragmentManager.fragments.any { it is ChallengeRootFragment && it !== root }
        })
        assertEquals(R.id.challenge, app.navController.currentDestination!!.id)
        assertEquals(1, app.navController.currentBackStackEntry!!.arguments!!.getInt("challenge_id"))
    }
}
