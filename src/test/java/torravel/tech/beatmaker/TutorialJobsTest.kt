package torravel.tech.beatmaker

import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R

/** Jobs 8 and 83-87 of issue 7 (the guided tutorial, ads around the pad), each reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TutorialJobsTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun tutorialDialog() = app.activity.supportFragmentManager.findFragmentByTag("tutorial_dialog") as DialogFragment?

    /** Job 83: a known user who has no pack yet reaches Home, where the library starts the tutorial. */
    @Test
    fun job83_knownUserWithoutPacksGetsTheTutorialOnHome() {
        app.knownUser()
        app.launch()
        assertTrue(app.runUntil { tutorialDialog()?.view?.findViewById<android.view.View>(R.id.vTutorial) != null })
        app.saveScreen("tutorial_home.png")
    }
}
