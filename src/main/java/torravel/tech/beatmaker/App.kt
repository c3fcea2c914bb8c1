/*
 * Starts Koin in onCreate, then takes a NotificationRegistry from Koin as the shared instance and
 * registers activity lifecycle callbacks built with the app.
 */
package torravel.tech.beatmaker

import android.app.Application
import app.analytics.AnalyticsManager
import app.di.KoinAndroidStarter
import app.domain.interactor.StartUserSessionInteractor
import app.domain.interactor.StopUserSessionInteractor
import app.notification.NotificationRegistry
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.context.startKoin

/** The application: starts Koin with the app's modules and follows the activities' lifecycle. */
class App : Application() {
    /**
     * inject() resolves lazily, so each of these three values may be read only after startKoin has
     * run in onCreate.
     */
    val sampleRepoLazy: Lazy<StartUserSessionInteractor> = inject()
    val databaseLazy: Lazy<StopUserSessionInteractor> = inject()
    val storageLazy: Lazy<AnalyticsManager> = inject()

    override fun onCreate() {
        super.onCreate()
        startKoin { KoinAndroidStarter(this@App).invoke(this) }
        // get() resolves at once, so it needs the Koin started on the line above.
        NotificationRegistry.instance = get()
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
    }
}
