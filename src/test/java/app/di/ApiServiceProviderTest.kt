package app.di

import app.api.model.SignUpRequest
import org.koin.core.context.stopKoin
import app.data.prefs.PrefsDataSource
import app.data.remote.RemoteApi
import app.data.remote.error.ApiException
import app.data.remote.error.ErrorType
import app.util.TimeUtils
import backend.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/**
 * The RemoteApi that ApiServiceProvider builds from the app's own Gson, OkHttpClient (with
 * HeaderInterceptor) and prefs, against the stand-in backend of stubs/backend over real HTTP.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceProviderTest {
    /** The App of each Robolectric test starts Koin; stop it so the next test's App can start it again. */
    @After
    fun stopTheAppsKoin() = stopKoin()

    private lateinit var backend: StandInBackend
    private lateinit var koin: KoinApplication

    @Before
    fun setUp() {
        backend = StandInBackend(Paths.get(StandInBackend.DEFAULT_DATA_DIR))
        System.setProperty("groovyloops.prod.baseUrl", "http://127.0.0.1:${backend.start(0)}/")
        val prefs = module { single<PrefsDataSource> { ReviewManagerModule.INSTANCE.invoke(this, it) as PrefsDataSource } }
        koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(JsonModule.module, prefs)
        }
    }

    @After
    fun tearDown() {
        backend.stop()
        koin.close()
        System.clearProperty("groovyloops.prod.baseUrl")
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun signUpThenGetUser() = runBlocking {
        val scope = koin.koin.scopeRegistry.rootScope
        val api = ApiServiceProvider.INSTANCE.invoke(scope, parametersOf()) as RemoteApi
        val signUp = api.signUp(SignUpRequest(listOf(3, 4), "device-1", null, null, null, null, null))
        // The access key goes back out as the "token" header that HeaderInterceptor adds.
        scope.get<PrefsDataSource>().setAccessKey(signUp.headers()["token"]!!)
        val user = api.getUser()
        assertEquals(signUp.body()!!.userId, user.userId)
        assertEquals(listOf(3, 4), user.favoriteGenres)
        assertFalse(user.isPaid)
        // Dates come as epoch seconds.
        assertEquals(TimeUtils.toLocalDateTime(1735689600), api.getLibrary()[0].createdAt)
        // A failed connection comes back as ApiException(IO).
        backend.stop()
        val error = runCatching { api.getUser() }.exceptionOrNull()
        assertEquals(ErrorType.IO, (error as ApiException).errorType)
    }
}
