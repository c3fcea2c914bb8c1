package torravel.tech.beatmaker

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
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
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.main.MainActivity
import torravel.tech.beatmaker.presentation.pad.PadFragment
import torravel.tech.beatmaker.widgets.ElbeniaPreviewView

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
     * Unless [inTutorial], the user has finished the guided tutorial, so it doesn't cover Home.
     * The rows of the user's favourite [genres] come after the other genres' rows in Home's library, in
     * the order given (GetLibraryInteractorSuspend's comparator).
     */
    fun knownUser(isPaid: Boolean = false, inTutorial: Boolean = false, genres: List<app.elbenia.model.Genre> = emptyList()) = runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        if (!inTutorial) koin<app.data.repository.TutorialRepository>().setTutorialCompleted()
        koin<AppDao>().upsertPrimary(
            UserProfile(1, genres, isPaid, false, org.threeten.bp.LocalDateTime.now())
        )
    }

    /**
     * The user's history after which the pad's close asks for a rating (RateUsRepository.shouldOpenRateUs):
     * the app installed three days ago, three sessions, and packs 2 and 29 played (the library is on
     * the device from then).
     */
    fun ratingIsDue() = runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        val then = org.threeten.bp.LocalDateTime.now().minusDays(3)
        RuntimeEnvironment.getApplication().getSharedPreferences("beatmaker_preferences", 0).edit()
            .putBoolean("first_launch", false).putLong("first_launch_date", app.util.TimeUtils.toSeconds(then)).commit()
        repeat(3) { koin<AppDao>().saveDetail(app.elbenia.model.UserSession(null, then, then)) }
        koin<app.data.repository.ElbeniaRepository>().loadLibrary()
        listOf(2, 29).forEach { koin<AppDao>().updateElbeniaLastOpenDate(app.elbenia.model.ElbeniaLastOpenDate(it, then)) }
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

    /** The first pack shown under [view] (pack [id] only, if given): its cover in a list or a dialog. */
    fun findPreview(view: View, id: Int? = null): ElbeniaPreviewView? = when (view) {
        is ElbeniaPreviewView -> view.takeIf { it.isShown && (id == null || it.elbenia?.id == id) }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPreview(view.getChildAt(it), id) }
        else -> null
    }

    /** The user taps the first pack shown (the first of pack [id], if given). */
    fun clickFirstPack(id: Int? = null) {
        var preview: ElbeniaPreviewView? = null
        assertTrue(runUntil { preview = findPreview(activity.window.decorView, id); preview != null })
        (preview!!.parent as View).performClick()
    }

    fun padScreen(): PadFragment? = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<PadFragment>().firstOrNull { it.view != null }

    /** From Home, a known user (of favourite [genres]) taps [pack] (of [samples] samples): it downloads, opens on the pad, and the pad is ready once the engine has its samples. */
    fun openPadFromHome(
        isPaid: Boolean = false, pack: Int = 1, samples: Int = 10, genres: List<app.elbenia.model.Genre> = emptyList(), onHome: () -> Unit = {},
    ): PadFragment {
        knownUser(isPaid, genres = genres)
        launch()
        online()
        onHome()
        clickFirstPack(pack)
        val packDir = File(activity.filesDir, "soundpacks/$pack")
        runUntil(30_000) { navController.currentDestination?.id == R.id.pad || packDir.list()?.size == samples }
        // The download dialog opens the pack again, but HomeViewModel drops an open within 700 ms of
        // the last (throttleFirst): then the user's next tap on the saved pack opens it.
        runUntil(1_000) { navController.currentDestination?.id == R.id.pad }
        if (navController.currentDestination?.id != R.id.pad) clickFirstPack(pack)
        assertTrue(runUntil { navController.currentDestination?.id == R.id.pad })
        assertTrue(runUntil(20_000) { padScreen()?.binding?.llSections?.isShown == true })
        return padScreen()!!
    }

    /** The in-app paywall opens (the root destination inAppPayments), asked for as [type]. */
    fun assertPaywallOpened(type: torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType) {
        assertTrue(runUntil { navController.currentDestination?.id == R.id.inAppPayments })
        org.junit.Assert.assertEquals(type, navController.currentBackStackEntry!!.arguments!!.get("inappPaymentType"))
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

    /** Runs what is due on the main looper (if [idle]), without moving its clock, until [done] or 10 s. */
    fun waitFor(idle: Boolean = true, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            if (idle) shadowOf(Looper.getMainLooper()).idle()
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
        // The engine of a pad screen still open is released as the pad's lifecycle would (the
        // activity is not destroyed when the test ends, and the stand-in holds a few)
        if (this::activity.isInitialized) padScreen()?.garleRex?.forceDestroy()
        stopKoin()
        // The preview cache lives in a static field, which a process's end would drop: the next
        // test's app makes its own in its own files directory
        app.di.AppModules.sessionHolder?.release()
        app.di.AppModules.sessionHolder = null
        backend.stop()
    }
}
