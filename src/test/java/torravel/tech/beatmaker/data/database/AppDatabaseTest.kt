/*
 * Builds the real AppDatabase through DatabaseProvider and round-trips one UserProfile through
 * DatabaseDataSourceImpl. DatabaseProvider is given the root scope of a separate Koin instance
 * that holds only the Android context. The data source is wired by hand with new mappers. One
 * @After method stops the global Koin that the App started. The other closes the database and
 * deletes its file, so the next test opens an empty one.
 */
package torravel.tech.beatmaker.data.database

import app.database.datasource.DatabaseDataSourceImpl
import org.koin.core.context.stopKoin
import app.database.mapper.ElbeniaFromEntityMapper
import app.database.mapper.ElbeniaToEntityMapper
import app.database.mapper.ElbeniaWithSamplesFromEntityMapper
import app.database.mapper.ItemToDomainMapper
import app.database.mapper.ItemToEntityMapper
import app.database.mapper.PackFromEntityMapper
import app.database.mapper.PackToEntityMapper
import app.database.mapper.RangeMapper
import app.database.mapper.SampleEntityToDomainMapper
import app.database.mapper.SampleFromEntityMapper
import app.database.mapper.SampleGroupFromDomainMapper
import app.database.mapper.SampleGroupToDomainMapper
import app.database.mapper.SampleItemToDomainMapper
import app.database.mapper.SampleItemToEntityMapper
import app.database.mapper.SampleStatsFromEntityMapper
import app.database.mapper.SampleStatsToDomainMapper
import app.database.mapper.SampleStatsToEntityMapper
import app.database.mapper.SampleToDomainMapper
import app.database.mapper.SampleToEntityMapper
import app.database.mapper.SampleToEntityMapperV2
import app.database.mapper.StatsFromEntityMapper
import app.database.mapper.StatsToEntityMapper
import app.di.DatabaseProvider
import app.elbenia.model.Genre
import app.elbenia.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime

/** Opens the database through DatabaseProvider and round-trips a user through DatabaseDataSourceImpl. */
@RunWith(RobolectricTestRunner::class)
@OptIn(KoinInternalApi::class)
class AppDatabaseTest {
    /** The App of each Robolectric test starts Koin; stop it so the next test's App can start it again. */
    @After
    fun stopTheAppsKoin() = stopKoin()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * koinApplication makes a Koin that is not registered globally, so it does not collide with
     * the App's own global Koin.
     */
    private val koin = koinApplication { androidContext(app) }.koin
    /**
     * DatabaseProvider is invoked directly with the root scope and no parameters, and its result
     * is cast to AppDatabase.
     */
    private val database = DatabaseProvider.INSTANCE.invoke(koin.scopeRegistry.rootScope, ParametersHolder()) as AppDatabase

    @After
    fun tearDown() {
        database.close()
        // Closing comes first so the file is no longer open when it is deleted.
        app.deleteDatabase("beatmaker_db")
    }

    @Test
    fun userWrittenThroughTheDataSourceIsReadBack() = runBlocking(Dispatchers.IO) {
        // The same instances of these two mappers are also handed to the composite mappers below,
        // so the nested conversions share them.
        val elbenia = SampleFromEntityMapper()
        val samples = SampleEntityToDomainMapper()
        // The arguments follow the constructor's parameter order by position, so reordering them
        // would pass a mapper to the wrong slot.
        val dataSource = DatabaseDataSourceImpl(
            database, SampleToDomainMapper(), SampleToEntityMapper(), samples, elbenia,
            ElbeniaWithSamplesFromEntityMapper(elbenia, samples), SampleStatsFromEntityMapper(),
            SampleToEntityMapperV2(), SampleItemToEntityMapper(), SampleItemToDomainMapper(),
            StatsToEntityMapper(), SampleStatsToDomainMapper(), SampleStatsToEntityMapper(),
            ItemToEntityMapper(), ItemToDomainMapper(), StatsFromEntityMapper(),
            SampleGroupFromDomainMapper(), SampleGroupToDomainMapper(), ElbeniaFromEntityMapper(elbenia),
            ElbeniaToEntityMapper(), PackFromEntityMapper(), PackToEntityMapper(), RangeMapper(),
        )

        // The profile is stored with id 42, two genres, isPaid true and the fourth argument false,
        // which is read back below as isTrial.
        dataSource.upsertPrimary(UserProfile(42, listOf(Genre.Trap, Genre.Other), true, false, LocalDateTime.now()))

        val user = dataSource.getPrimary()!!
        assertEquals(42, user.id)
        // The genres come back in the order they were written, not just as the same set.
        assertEquals(listOf(Genre.Trap, Genre.Other), user.favoriteGenres)
        assertTrue(user.isPaid)
        assertEquals(false, user.isTrial)
        // After a single upsert, hasAny reports that a row exists.
        assertTrue(dataSource.hasAny())
    }
}
