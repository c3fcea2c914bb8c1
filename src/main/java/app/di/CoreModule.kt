/*
 * Koin module for the platform and data layer. Loading it also loads JsonModule. It keeps one
 * instance each of the database, DAO, preferences, storage, remote source and preview cache, and
 * builds a new GarleRex, mapper or AudioPlayer on every request.
 */
package app.di

import app.data.prefs.PrefsDataSource
import app.data.source.RemoteDataSource
import app.data.storage.StorageDataSource
import app.database.datasource.AppDao
import org.koin.dsl.module
import torravel.tech.beatmaker.data.database.AppDatabase

/** Platform and data sources: the database, preferences, files and the backend client. */
object CoreModule {
    /**
     * The annotation makes module a plain static field, so Java code can read CoreModule.module
     * without going through INSTANCE.
     */
    @JvmField
    val module = module {
        includes(JsonModule.module)
        single<AppDatabase>(definition = body(DatabaseProvider.INSTANCE))
        single<AppDao>(definition = body(DatabaseRepositorySingleton.INSTANCE))
        single<PrefsDataSource>(definition = body(ReviewManagerModule.INSTANCE))
        single<StorageDataSource>(definition = body(FileRepositorySingleton.INSTANCE))
        single<RemoteDataSource>(definition = body(CompositeRepositorySingleton.INSTANCE))
        // Pad
        factory<torravel.tech.beatmaker.utils.garleRex.GarleRex>(definition = body(GarleRexFactory.INSTANCE))
        factory { app.garlerex.mapper.NativeSampleMapper() }
        factory { app.garlerex.mapper.NativeSampleStateMapper() }
        // Library preview player and its cache
        single<com.google.android.exoplayer2.upstream.cache.SimpleCache>(definition = body(ElbeniaCacheSingleton.INSTANCE))
        // Players are built per request while the SimpleCache above is a single, because ExoPlayer
        // lets only one SimpleCache use a given cache folder at a time.
        factory<torravel.tech.beatmaker.utils.exoplayer.AudioPlayer>(definition = body(AudioPlayerFactory.INSTANCE))
    }
}
