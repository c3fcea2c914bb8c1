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
}
