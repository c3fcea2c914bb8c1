/*
 * Koin module that binds every repository as a single, so each interactor that asks for a
 * repository shares the same instance for the life of the Koin container.
 */
package app.di

import app.data.repository.DeviceRepository
import app.data.repository.ElbeniaRepository
import app.data.repository.TutorialRepository
import app.data.repository.ObRepository
import app.data.repository.RateUsRepository
import app.data.repository.RecordsRepository
import app.data.repository.UserRepository
import org.koin.dsl.module

/** Repositories. */
object DataModule {
    @JvmField
    val module = module {
        single<UserRepository>(definition = body(AudioRepositorySingleton.INSTANCE))
        single<DeviceRepository>(definition = body(PairRepositoryFactory.INSTANCE))
        // Bound under its own class. Both constructor arguments are resolved by type when
        // ObRepository is first requested, not when the module loads.
        single { ObRepository(get(), get()) }
        single<ElbeniaRepository>(definition = body(SoundRepositorySingleton.INSTANCE))
        single { TutorialRepository(get(), get()) }
        single<RateUsRepository>(definition = body(DataSingleton.INSTANCE))
        single<RecordsRepository>(definition = body(ExportSingleton.INSTANCE))
        single<app.data.repository.SystemNotificationsRepository>(definition = body(RepositoryFactory.INSTANCE))
        // Background work
        // Challenges and lessons
        single { app.data.repository.RecordsDataSources(get(), get()) }
    }
}
