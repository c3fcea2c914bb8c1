package torravel.tech.beatmaker

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.findNavController
import androidx.work.testing.WorkManagerTestInitHelper
import org.robolectric.RuntimeEnvironment
import backend.StandInBackend
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.main.MainActivity

/**
 * Starts the app as the launcher does, under Robolectric, against the stand-in backend: the real App
 * from the manifest, MainActivity from the launcher intent. Prints the destination reached and saves
 * a picture of the screen to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private lateinit var backend: StandInBackend

    @Before
    fun startBackend() {
        backend = StandInBackend(java.nio.file.Paths.get("stubs/backend/data"))
        System.setProperty("groovyloops.baseUrl", "http://127.0.0.1:${backend.start(0)}/")
    }

    @After
    fun stopAll() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun newUserIsTakenFromTheSplashToTheGdprScreen() {
        // Robolectric runs no content provider, so WorkManager's startup initializer doesn't run
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val launcher = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage("tech.torravel.groovyloops")!!.addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        val navController = activity.findNavController(R.id.navHostFragmentRoot)
        runUntil(10_000) { navController.currentDestination?.id != R.id.splash }
        val reached = activity.resources.getResourceEntryName(navController.currentDestination!!.id)
        println("Destination reached: $reached")
        saveScreen(activity, "start.png")
        assertEquals(R.id.gdpr, navController.currentDestination!!.id)
    }

    private fun runUntil(timeoutMillis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun saveScreen(activity: MainActivity, name: String) {
        val view = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.path}")
    }
}
