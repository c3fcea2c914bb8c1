package torravel.tech.beatmaker

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R

/**
 * Starts the app as the launcher does (see [StartedApp]). Prints the destination reached and saves
 * a picture of the screen to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = StartedApp()

    @After
    fun stopAll() = app.close()

    @Test
    fun newUserIsTakenFromTheSplashToTheGdprScreen() {
        app.launch()
        println("Destination reached: ${app.destinationName}")
        app.saveScreen("start.png")
        assertEquals(R.id.gdpr, app.navController.currentDestination!!.id)
    }
}
