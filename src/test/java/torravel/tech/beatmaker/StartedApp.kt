package torravel.tech.beatmaker

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.work.testing.WorkManagerTestInitHelper
import app.database.datasource.AppDao
import app.elbenia.model.UserProfile
import backend.StandInBackend
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.main.MainActivity

/**
 * The app as the launcher starts it under Robolectric, against the stand-in backend: the real App
 * from the manifest (Robolectric creates it before each test), MainActivity from the launcher intent.
 * Call [close] in @After: it stops the App's Koin and the backend.
 */
class StartedApp : AutoCloseable {
    val backend = StandInBackend(java.nio.file.Paths.get("stubs/backend/data"))
    lateinit var activity: MainActivity
        private set
    lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
        private set

    init {
        // The port of the base URL that the build's test settings give the app (pom.xml, surefire)
        // (another build's tests on this machine may hold it for a while)
        val port = java.net.URI(System.getProperty("groovyloops.baseUrl")).port
        val end = System.currentTimeMillis() + 300_000
        while (runCatching { backend.start(port) }.isFailure && System.currentTimeMillis() < end) Thread.sleep(200)
        // Robolectric runs no content provider, so WorkManager's startup initializer doesn't run
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
    }

    /**
     * A user row in the database, as sign-up leaves it: the splash then takes the user to Home.
     * Unless [inTutorial], the user has finished the guided tutorial, so it doesn't cover Home. [genres] are the user's favourites.
     */
    fun knownUser(isPaid: Boolean = false, inTutorial: Boolean = false, genres: List<app.elbenia.model.Genre> = emptyList()) = runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        if (!inTutorial) koin<app.data.repository.TutorialRepository>().setTutorialCompleted()
        koin<AppDao>().upsertPrimary(
            UserProfile(1, genres, isPaid, false, org.threeten.bp.LocalDateTime.now())
        )
    }

    /** Launches MainActivity through the launcher intent (with [extras] and [flags], as a notification's tap) and lets it leave the splash. */
    fun launch(extras: android.os.Bundle? = null, flags: Int = 0): MainActivity {
        val launcher = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage("tech.torravel.groovyloops")!!.addCategory(Intent.CATEGORY_LAUNCHER)
        extras?.let { launcher.putExtras(it) }
        launcher.addFlags(flags)
        controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        activity = controller.get()
        runUntil { navController.currentDestination?.id != R.id.splash }
        return activity
    }

    val navController: NavController get() = activity.findNavController(R.id.navHostFragmentRoot)

    val destinationName: String get() = activity.resources.getResourceEntryName(navController.currentDestination!!.id)

    /**
     * Screens whose fragment isn't in the build yet (the pad, the in-app paywalls): a plain fragment
     * stands for each, so that the app's navigation to it can be seen.
     */
    fun standInForMissingScreens() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!
        host.childFragmentManager.fragmentFactory = object : androidx.fragment.app.FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { androidx.fragment.app.Fragment() }
        }
    }

    /** The device has an internet connection (Robolectric's default network reports no capabilities). */
    fun online() {
        val manager = activity.getSystemService(android.net.ConnectivityManager::class.java)!!
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** Runs the main looper (and lets background threads work) until [done] or the timeout. */
    fun runUntil(timeoutMillis: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return done()
    }

    fun saveScreen(name: String): File {
        val view = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.path}")
        return file
    }

    override fun close() {
        stopKoin()
        backend.stop()
    }
}
