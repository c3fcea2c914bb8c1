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
import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment
import torravel.tech.beatmaker.utils.garleRex.GarleRex
import java.io.File

/** Jobs of files brought in from the left-out list (issue 12), from the started app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeftoutJobsTest {
    private val app = StartedApp()

    @After
    fun stop() {
        app.koin<GarleRex>().forceDestroy()
        FirebaseRemoteConfig.getInstance().published.clear()
        runBlocking { app.koin<RemoteConfig>().fetch() }
        app.close()
    }

    private fun challengeCard(view: android.view.View): android.view.View? = when {
        view is RecyclerView && view.adapter is ChallengeAdapter && view.isShown -> view.getChildAt(0)
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { challengeCard(view.getChildAt(it)) }
        else -> null
    }

    private fun ChallengeRootFragment.current(): Fragment? = childFragmentManager.fragments.lastOrNull()

    /** Home's challenge card, the challenge's play, the first lesson: the lesson pad screen. */
    private fun openLessonPadScreen(): LessonPadFragment {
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
        assertTrue(app.runUntil { root.current() is LessonsListFragment })
        val repository = app.koin<ElbeniaRepository>()
        val pack = runBlocking { repository.loadSamples(1); repository.getElbeniaWithSamples(1)!! }
        pack.samples.forEach { File(it.filePath).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(44)) }
        val list = root.current()!!.requireView().findViewById<RecyclerView>(R.id.rvLessons)!!
        assertTrue(app.runUntil { list.childCount > 0 })
        list.getChildAt(0).findViewById<android.view.View>(R.id.content_container)!!.performClick()
        assertTrue(app.runUntil { root.current() is LessonPadFragment && (root.current() as LessonPadFragment).abPagerAdapter != null })
        return root.current() as LessonPadFragment
    }

    // The lesson pad's A/B buttons (PadToggleListener): B turns the pager to pad B, the swap
    // button back to pad A.
    @Test
    fun lessonPadToggleSwitchesThePads() {
        val pad = openLessonPadScreen()
        pad.requireView().findViewById<android.view.View>(R.id.btnPadB)!!.performClick()
        assertTrue(app.runUntil { pad.binding.pager.currentItem == 1 })
        pad.binding.divider.performClick()
        assertTrue(app.runUntil { pad.binding.pager.currentItem == 0 })
        assertEquals(R.id.btnPadA, pad.binding.toggleGroup.checkedButtonId)
    }
}
