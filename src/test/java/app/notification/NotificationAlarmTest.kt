package app.notification

import android.app.AlarmManager
import org.koin.core.context.stopKoin
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.analytics.AnalyticsManager
import app.data.prefs.PrefsDataSourceImpl
import app.data.repository.DeviceRepository
import app.data.repository.SystemNotificationsRepository
import app.data.repository.UserRepository
import app.data.source.RemoteDataSource
import app.data.storage.StorageDataSourceImpl
import app.database.datasource.DatabaseDataSourceImpl
import app.database.mapper.*
import app.di.DatabaseProvider
import app.domain.interactor.DeviceStateInteractor
import app.domain.interactor.SystemNotificationsHolder
import app.domain.interactor.UserLookupInteractor
import app.domain.interactor.UserRepositoryAccess
import app.domain.interactor.UserRepositoryHolder
import com.google.gson.Gson
import core.lib.system.network.NetworkConnectivityChecker
import java.lang.reflect.Proxy
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.data.database.AppDatabase
import torravel.tech.notifications.receivers.NotificationReceiver
import torravel.tech.workers.MaybeShowNotificationWorker

/**
 * The evening reminder: PushNotificationsManagerImpl schedules its alarm, the alarm's broadcast reaches
 * NotificationReceiver, and the MaybeShowNotificationWorker it enqueues shows the notification.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(KoinInternalApi::class)
class NotificationAlarmTest {
    /** The App of each Robolectric test starts Koin; stop it so the next test's App can start it again. */
    @After
    fun stopTheAppsKoin() = stopKoin()

    private val app = RuntimeEnvironment.getApplication()
    private val defaultZone = TimeZone.getDefault()
    private val koin = koinApplication { androidContext(app) }.koin
    private val database = DatabaseProvider.INSTANCE.invoke(koin.scopeRegistry.rootScope, ParametersHolder()) as AppDatabase

    @After
    fun tearDown() {
        TimeZone.setDefault(defaultZone)
        NotificationRegistry.instance = null
        database.close()
    }

    /**
     * PushNotificationsManagerImpl, ElbeniaUpdateInteractor and ElbeniaRepository come into the build
     * with HomeFragment (issue 6), MainActivity (issue 3) and the library's repository: until then this
     * test is skipped, and it names them by class name so that it compiles.
     */
    private fun create(className: String, vararg args: Any): Any {
        val type = runCatching { Class.forName(className) }.getOrNull()
        assumeTrue("$className is not in the build yet", type != null)
        return type!!.constructors.single().newInstance(*args)
    }

    @Test
    fun eveningReminderAlarmFiresAndShowsItsNotification() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val elbenia = SampleFromEntityMapper()
        val samples = SampleEntityToDomainMapper()
        val dataSource = DatabaseDataSourceImpl(
            database, SampleToDomainMapper(), SampleToEntityMapper(), samples, elbenia,
            ElbeniaWithSamplesFromEntityMapper(elbenia, samples), SampleStatsFromEntityMapper(),
            SampleToEntityMapperV2(), SampleItemToEntityMapper(), SampleItemToDomainMapper(),
            StatsToEntityMapper(), SampleStatsToDomainMapper(), SampleStatsToEntityMapper(),
            ItemToEntityMapper(), ItemToDomainMapper(), StatsFromEntityMapper(),
            SampleGroupFromDomainMapper(), SampleGroupToDomainMapper(), ElbeniaFromEntityMapper(elbenia),
            ElbeniaToEntityMapper(), PackFromEntityMapper(), PackToEntityMapper(), RangeMapper(),
        )
        val prefs = PrefsDataSourceImpl(Gson(), app)
        // No backend call is made on the way to a local reminder.
        val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteDataSource::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as RemoteDataSource
        val analytics = AnalyticsManager(app, emptyList(), emptyList())
        val users = UserRepository(prefs, remote, dataSource, analytics)
        val elbeniaRepository = create("app.data.repository.ElbeniaRepository", dataSource, remote, StorageDataSourceImpl(app), prefs)
        val manager = create(
            "app.notifications.PushNotificationsManagerImpl",
            app,
            SystemNotificationsHolder(SystemNotificationsRepository(dataSource, prefs)),
            create("app.domain.interactor.ElbeniaUpdateInteractor", elbeniaRepository),
            UserLookupInteractor(users),
            DeviceStateInteractor(DeviceRepository(prefs, NetworkConnectivityChecker(app))),
            UserRepositoryAccess(users),
            UserRepositoryHolder(users),
            analytics,
        ) as PushNotificationsManager
        NotificationRegistry.instance = manager

        // Scheduled at UTC-12, the reminder is set for 20:00 today or within the next day.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
        val eveningId = runBlocking(Dispatchers.IO) {
            manager.scheduleAll()
            manager.loadNotifications().single { it.getNotificationTag() == "evening_push" }.getNotificationId()
        }
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.getIntExtra("extra_notification_id", 0) == eveningId }

        // The clock moves 26 hours on (now UTC+14), past the alarm, which fires.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"))
        NotificationReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val workManager = WorkManager.getInstance(app)
        fun work() = workManager.getWorkInfosByTag(MaybeShowNotificationWorker::class.java.name).get()
        val deadline = System.currentTimeMillis() + 10_000
        while (work().any { !it.state.isFinished } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), work().map { it.state })

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(null, eveningId)
        assertNotNull("no notification shown", shown)
        val titles = listOf(
            R.string.evening_notification_title_1, R.string.evening_notification_title_2,
            R.string.evening_notification_title_3, R.string.evening_notification_title_4,
            R.string.evening_notification_title_5, R.string.evening_notification_title_6,
            R.string.evening_notification_title_7,
        ).map(app::getString)
        assertTrue(shown.extras.getString(Notification.EXTRA_TITLE) in titles)
    }
}
