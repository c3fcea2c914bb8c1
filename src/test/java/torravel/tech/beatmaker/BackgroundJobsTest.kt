/*
 * Drives the app's background jobs from their real entry points (startup, the splash, GDPR
 * acceptance, a push, a fired alarm, the debug menu) and checks their outcomes. Each test builds a
 * fresh StartedApp, runs periodic work through the WorkManager test driver, and reads alarms and
 * notifications from the Robolectric shadows of the system services. Tests that change the default
 * time zone depend on stop() restoring it afterwards.
 */
package torravel.tech.beatmaker

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import android.os.Bundle
import android.os.Looper
import androidx.navigation.NavController
import app.data.repository.ElbeniaRepository
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.data.prefs.PrefsDataSource
import app.data.repository.UserRepository
import app.database.datasource.AppDao
import app.domain.interactor.GetElbeniaInteractor
import app.domain.interactor.IsElbeniaSavedInteractor
import app.domain.interactor.invoke
import app.elbenia.model.Genre
import app.elbenia.model.SignUpData
import app.notification.NotificationRegistry
import app.payments.PaymentAction
import app.util.TimeUtils
import org.threeten.bp.LocalDateTime
import com.amplifyframework.core.Amplify
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import ly.count.android.sdk.Countly
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.notifications.FirebaseNotificationsService
import torravel.tech.beatmaker.presentation.home.HomeFragment
import torravel.tech.beatmaker.presentation.main.MainActivity
import torravel.tech.beatmaker.workers.SyncPushTokenWorker
import torravel.tech.notifications.receivers.NotificationReceiver

/**
 * The background jobs, each reached from where the app starts it: App start,
 * the splash's start-up schedulers, GDPR acceptance, or the system calling the receiver or service.
 * WorkManager runs on its test driver; alarms and notifications are read from Robolectric's shadows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundJobsTest {
    private val app = StartedApp()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test is constructed, before showReminder changes the zone, so stop() can
     * restore the JVM-wide default for later tests.
     */
    private val defaultZone = TimeZone.getDefault()
    /**
     * Written as a getter, so each use fetches the shadow of the current system service instead of
     * keeping one reference.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @After
    fun stop() {
        TimeZone.setDefault(defaultZone)
        app.close()
    }

    /** Lets the unique periodic work the app enqueued run now, as if its constraints and period were met. */
    private fun runPeriodicWork(name: String) {
        // single() fails unless the unique work name has exactly one WorkInfo, which also shows
        // the app enqueued it only once.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().single()
        // The test driver runs periodic work only after both its constraints and its period delay
        // are marked as met.
        WorkManagerTestInitHelper.getTestDriver(context)!!.run {
            setAllConstraintsMet(work.id)
            setPeriodDelayMet(work.id)
        }
    }

    /** A user signed up with the backend stand-in, as onboarding leaves one. */
    private fun signedUpUser() = runBlocking(Dispatchers.IO) {
        // The !! fails the test at this point if sign-up returns null, so later steps never run
        // without a user.
        app.koin<UserRepository>().signUp(SignUpData(emptyList(), "device-1", null, null, null, null, emptySet()))!!
    }

    /** The splash of a known user schedules its work before it leaves for Home: the app is started up to there. */
    private fun startAsKnownUser(scheduled: String) {
        // Set before the activity is built, so the splash takes the known-user path instead of the
        // GDPR screen.
        app.knownUser()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        // The scheduled unique work exists only once the splash has enqueued it, so this wait
        // marks the point the splash reached.
        assertTrue(app.waitFor { WorkManager.getInstance(context).getWorkInfosForUniqueWork(scheduled).get().isNotEmpty() })
    }

    /**
     * The splash (here a new user's, who goes on to the GDPR screen) schedules the daily reminder
     * work; it plans the alarms at UTC-12, and the reminder's alarm fires at UTC+14, a day on.
     */
    private fun showReminder(tag: String): Notification {
        // Etc/GMT+12 is UTC-12, because POSIX-style zone ids invert the sign.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
        app.launch()
        // The launch runs as a new user, and the user is made known only afterwards, before the
        // scheduling work runs.
        app.knownUser()
        runPeriodicWork("schedule_notifications_periodic_work")
        val id = runBlocking(Dispatchers.IO) {
            // Fails unless exactly one registered notification has this tag; its id links the
            // alarm's intent to the notification that is shown.
            NotificationRegistry.instance!!.loadNotifications().single { it.getNotificationTag() == tag }.getNotificationId()
        }
        // Evaluated again on each call, because the alarm appears only after the work has run;
        // alarms without the extra read as 0 and do not match.
        fun alarm() = alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.getIntExtra("extra_notification_id", 0) == id }
        assertTrue("no alarm for $tag", app.runUntil { alarm() != null })
        // Etc/GMT-14 is UTC+14, so for the same instant the local clock jumps 26 hours ahead
        // before the alarm is fired.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"))
        alarms.fireAlarm(alarm()!!)
        assertTrue("$tag not shown", app.runUntil(20_000) { notifications.getNotification(null, id) != null })
        return notifications.getNotification(null, id)
    }

    /** The intent that a tap on the notification hands MainActivity: a deep link to Home, whose arguments are returned. */
    private fun homeArguments(notification: Notification): Bundle {
        // The content PendingIntent's most recently saved intent is the one a tap would send.
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The deep-link destination stack ends at Home; the extras bundle then carries Home's
        // arguments.
        assertEquals(R.id.home, intent.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!.last())
        return intent.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!
    }

    @Test
    fun pushShowsItsNotificationAndItsTapOpensHomeOnThePack() {
        // Without a known user the push handling would not run in the state the test expects.
        app.knownUser()
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("title", "New pack").putExtra("body", "Come and play it")
            .putExtra("image", System.getProperty("groovyloops.baseUrl") + "files/images/pack-2.png")
            .putExtra("elbeNia", "2")
        // The system stops the service once the message is handled, as it does on a device
        Robolectric.buildService(FirebaseNotificationsService::class.java, push).create().startCommand(0, 1).destroy()
        // The app shows this push under notification id 1; the 20 s limit allows for loading the
        // image.
        assertTrue(app.runUntil(20_000) { notifications.getNotification(null, 1) != null })
        val shown = notifications.getNotification(null, 1)
        assertEquals("New pack", shown.extras.getString(Notification.EXTRA_TITLE))
        // The string extra "2" comes back as the int argument 2.
        assertEquals(2, homeArguments(shown).getInt(HomeFragment.ARG_ELBENIA_ID))
    }

    @Test
    fun newPushTokenReachesTheBackend() {
        signedUpUser()
        val newToken = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-1")
        Robolectric.buildService(FirebaseNotificationsService::class.java, newToken).create().startCommand(0, 1)
        // The new token enqueues one-off work tagged with the worker's class name; one-off work
        // needs only its constraints met.
        val work = WorkManager.getInstance(context).getWorkInfosByTag(SyncPushTokenWorker::class.java.name).get().single()
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)
        // Sign-up stored this access key, and the backend records the push token against it.
        val accessKey = app.koin<PrefsDataSource>().token
        assertTrue(app.runUntil { app.backend.pushTokenOf(accessKey) == "push-token-1" })
    }

    @Test
    fun dailyUserSyncTakesTheUserFromTheBackend() {
        signedUpUser()
        // The local record is marked paid, so seeing isPaid turn false shows the sync replaced it
        // with the backend's unpaid user.
        app.knownUser(isPaid = true)
        startAsKnownUser("periodic_sync")
        runPeriodicWork("periodic_sync")
        assertTrue(app.waitFor { runBlocking(Dispatchers.IO) { app.koin<AppDao>().getPrimary()!!.isPaid } == false })
    }

    @Test
    fun dailyUserPropertiesReachTheTrackers() {
        startAsKnownUser("analytics_user_properties_sync")
        // Cleared after startup, so the key can only come from the periodic run below.
        Countly.sharedInstance().savedProperties.clear()
        runPeriodicWork("analytics_user_properties_sync")
        assertTrue(app.waitFor { "challenges_entered" in Countly.sharedInstance().savedProperties })
    }

    @Test
    fun dailyWorkPlansTheReminderAlarms() {
        app.launch()
        // Launching alone plans no alarms; only the scheduling work does.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        runPeriodicWork("schedule_notifications_periodic_work")
        assertTrue(app.runUntil { alarms.scheduledAlarms.isNotEmpty() })
        val target = shadowOf(alarms.scheduledAlarms.first().operation).savedIntent
        assertEquals(NotificationReceiver::class.java.name, target.component!!.className)
        assertEquals("com.example.app.ACTION_SYSTEM_NOTIFICATION", target.action)
    }

    @Test
    fun eveningReminderAlarmFiresShowsItsNotificationAndItsTapOpensHome() {
        val shown = showReminder("evening_push")
        val titles = listOf(
            R.string.evening_notification_title_1, R.string.evening_notification_title_2,
            R.string.evening_notification_title_3, R.string.evening_notification_title_4,
            R.string.evening_notification_title_5, R.string.evening_notification_title_6,
            R.string.evening_notification_title_7,
        ).map(context::getString)
        assertTrue(shown.extras.getString(Notification.EXTRA_TITLE) in titles)
        assertEquals("evening_push", homeArguments(shown).getString("arg_push_type"))
    }

    @Test
    fun unlockPackReminderNamesAPackNotYetDownloaded() {
        // The library as Home's Library tab loads it; the app was first launched three days ago
        runBlocking { app.koin<ElbeniaRepository>().loadLibrary() }
        // commit() writes synchronously, so the reminder work reads a first launch dated three
        // days before now, in seconds.
        context.getSharedPreferences("beatmaker_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch", false)
            .putLong("first_launch_date", TimeUtils.toSeconds(LocalDateTime.now().minusDays(3)))
            .commit()
        val shown = showReminder("unlock_pack_push")
        val packId = homeArguments(shown).getInt(HomeFragment.ARG_ELBENIA_ID)
        val pack = runBlocking { app.koin<GetElbeniaInteractor>()(packId) }
        assertEquals(pack!!.title, shown.extras.getString(Notification.EXTRA_TITLE))
        assertFalse(runBlocking { app.koin<IsElbeniaSavedInteractor>()(packId) })
        // Any pack not yet downloaded may be named, the last one too
        val candidates = runBlocking(Dispatchers.IO) { app.koin<AppDao>().getActiveItems() }.map { it.id }.toSet()
        // With 100 draws, the set of drawn ids must equal the set of active items, so every
        // candidate must come up at least once and no other id may appear.
        val picked = runBlocking(Dispatchers.IO) { (1..100).map { app.koin<ElbeniaRepository>().getNotDownloadedElbeniaRandomly()!!.id } }
        assertEquals(candidates, picked.toSet())
    }

    @Test
    fun specialOfferReminderForAnUnpaidUser() {
        val shown = showReminder("offer_push")
        assertEquals(context.getString(R.string.special_offer_notification_title), shown.extras.getString(Notification.EXTRA_TITLE))
        // The special offer's Home arguments carry notification id 3.
        assertEquals(3, homeArguments(shown).getInt("arg_notification_id"))
    }

    @Test
    fun appStartCreatesTheNotificationChannels() {
        // Only the StartedApp construction has run, so these channels come from app start; the
        // cast is needed because the shadow's list is untyped.
        assertEquals(setOf("Information", "Elbenia updates"), notifications.notificationChannels.map { (it as android.app.NotificationChannel).id }.toSet())
    }

    // From its start: the debug menu's delete of the user's data
    @Test
    fun cancelAllRemovesTheReminderAlarms() {
        signedUpUser()
        app.launch()
        runPeriodicWork("schedule_notifications_periodic_work")
        assertTrue(app.runUntil { alarms.scheduledAlarms.isNotEmpty() })
        // Deleting user data through the debug menu's view model must cancel every planned
        // reminder alarm.
        app.activity.debugMenuInitializer.viewModel.deleteUserData()
        assertTrue(app.runUntil { alarms.scheduledAlarms.isEmpty() })
    }

    @Test
    fun splashOfAKnownUserFetchesTheRemoteConfig() {
        // The count is read before startup, so any increase is a fetch made by the splash.
        val fetched = FirebaseRemoteConfig.getInstance().fetchCount
        Amplitude.getInstance().userProperties.clear()
        startAsKnownUser("analytics_user_properties_sync")
        assertTrue(FirebaseRemoteConfig.getInstance().fetchCount > fetched)
        assertTrue(app.waitFor { Amplitude.getInstance().userProperties.any { it.has("ab_test_more_ads") } })
    }

    @Test
    fun gdprAcceptanceStartsTheAdsSdkAndEventsReachEveryTracker() {
        // MobileAds and the tracker event lists are shared across tests, so they are reset here
        // before this test's actions.
        MobileAds.initialized = false
        listOf(Amplitude.getInstance().events, Countly.sharedInstance().events, AppsFlyerLib.getInstance().events).forEach { it.clear() }
        Amplify.Analytics.events.clear()
        val activity = app.launch()
        assertEquals(R.id.gdpr, app.navController.currentDestination!!.id)
        activity.findViewById<android.view.View>(R.id.btnAccept)!!.performClick()
        // Runs the click's queued main-thread work before the off-looper wait begins.
        shadowOf(Looper.getMainLooper()).idle()
        // The acceptance goes on to onboarding: the main looper stays still
        assertTrue(app.waitFor(idle = false) { MobileAds.initialized })
        val event = "ob_welcome_screen_click"
        assertTrue(Amplitude.getInstance().events.any { it[0] == event })
        assertTrue(Countly.sharedInstance().events.any { it[0] == event })
        assertTrue(AppsFlyerLib.getInstance().events.any { it[0] == event })
        assertTrue(Amplify.Analytics.events.any { it.name == event })
    }

    // Offline, a user who is not premium taps a premium pack (2) in the House row of Home's library
    @Test
    fun offlineUserGetsNoPaywallForAPremiumPack() {
        // House comes first among the chosen genres, so Home's library has a House row for
        // clickFirstPack.
        app.knownUser(genres = listOf(Genre.House, Genre.Trap))
        app.koin<PrefsDataSource>().markFirstNoAdFreePackOpened()
        // A null active network reports the device as offline.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.launch()
        var home: HomeFragment? = null
        assertTrue(app.runUntil {
            // Home is the nav host's primary navigation fragment once it is shown; the cast yields
            // null until then.
            home = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!.childFragmentManager.primaryNavigationFragment as? HomeFragment
            home?.view != null
        })
        val actions = mutableListOf<PaymentAction>()
        // observeForever records every UI event without a lifecycle owner.
        home!!.homeViewModel.uiEvents.observeForever(Observer { actions += it })
        app.clickFirstPack(2)
        assertTrue(app.runUntil { actions.isNotEmpty() })
        // Exactly one event, a Dismiss with no paywall, and navigation stays on Home.
        assertEquals(PaymentAction.Dismiss.INSTANCE, actions.single())
        assertEquals(R.id.home, app.navController.currentDestination!!.id)
    }
}
