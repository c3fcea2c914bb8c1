package app.data.source

import app.data.prefs.PrefsDataSource
import app.elbenia.model.Genre
import app.elbenia.model.SignUpData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import torravel.tech.beatmaker.StartedApp

/**
 * The app's own backend client (NetworkDataSourceImpl over the RemoteApi that ApiServiceProvider
 * builds, with HeaderInterceptor), from the started App's Koin, against the stand-in backend over real HTTP.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkDataSourceImplTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun signUpThenGetUser() = runBlocking {
        val source = app.koin<RemoteDataSource>()
        val (key, signedUp) = source.signUp(SignUpData(listOf(3, 4), "device-1", null, null, null, null, null))
        assertTrue(key.isNotEmpty())
        // Stored as UserRepository.signUp does: HeaderInterceptor sends it as the "token" header
        app.koin<PrefsDataSource>().setAccessKey(key)
        val user = source.getUser()
        assertEquals(signedUp.id, user.id)
        assertEquals(listOf(Genre.Trap, Genre.House), user.favoriteGenres)
        assertFalse(user.isPaid)
    }
}
