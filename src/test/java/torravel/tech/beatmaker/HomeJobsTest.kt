package torravel.tech.beatmaker

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R

/** Jobs of issue 6 (Home, library), each reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun libraryList(): RecyclerView? = app.activity.findViewById(R.id.rvLibrary)

    /** Job 43: a known user reaches Home, whose Library tab lists the backend's catalogue. */
    @Test
    fun knownUserReachesHomeWithTheLibrary() {
        app.knownUser()
        app.launch()
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 })
        assertEquals(R.id.home, app.navController.currentDestination!!.id)
        app.saveScreen("home_library.png")
    }

    /** Job 45: the play button of a pack in the library starts its preview (keeps the screen on). */
    @Test
    fun playButtonPreviewsAPack() {
        app.knownUser()
        app.launch()
        var preview: torravel.tech.beatmaker.widgets.ElbeniaPreviewView? = null
        assertTrue(app.runUntil {
            preview = findPreview(app.activity.window.decorView)
            preview != null
        })
        preview!!.binding.imageThree.performClick()
        assertTrue(app.runUntil {
            app.activity.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        })
    }

    private fun findPreview(view: android.view.View): torravel.tech.beatmaker.widgets.ElbeniaPreviewView? = when (view) {
        is torravel.tech.beatmaker.widgets.ElbeniaPreviewView -> view.takeIf { it.isShown }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPreview(view.getChildAt(it)) }
        else -> null
    }
}
