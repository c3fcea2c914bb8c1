package app.data.source

import app.billing.model.ProductType
import org.koin.core.context.stopKoin
import app.billing.model.Purchase
import app.data.remote.RemoteApi
import app.data.remote.mapper.ChallengeFromApiMapper
import app.data.remote.mapper.GenreIdMapper
import app.data.remote.mapper.LibraryItemMapper
import app.data.remote.mapper.MapperPlaceholder
import app.data.remote.mapper.SampleMapper
import app.data.remote.mapper.ScreenDataMapper
import app.data.remote.mapper.SignUpDataToApiMapper
import app.data.remote.mapper.SubscriptionMapper
import app.data.remote.mapper.UserFromApiMapper
import app.elbenia.model.Genre
import app.elbenia.model.RenderState
import app.elbenia.model.SignUpData
import app.util.TimeUtils
import backend.StandInBackend
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.ByteArrayInputStream
import java.nio.file.Paths
import java.util.zip.ZipInputStream

/**
 * NetworkDataSourceImpl against the stand-in backend of stubs/backend, over real HTTP. Under
 * Robolectric because the IO dispatcher reads android.os.Build, which the plain JVM can't load.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkDataSourceImplTest {
    /** The App of each Robolectric test starts Koin; stop it so the next test's App can start it again. */
    @After
    fun stopTheAppsKoin() = stopKoin()

    private lateinit var backend: StandInBackend
    private lateinit var source: NetworkDataSourceImpl
    private var token: String? = null

    @Before
    fun setUp() {
        backend = StandInBackend(Paths.get(StandInBackend.DEFAULT_DATA_DIR))
        val port = backend.start(0)
        // As HeaderInterceptor does: the stored access key goes out as the "token" header.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("token", it) }
            chain.proceed(request.build())
        }.build()
        // Dates arrive as epoch seconds, read as DurationDeserializer does.
        val gson = GsonBuilder().registerTypeAdapter(LocalDateTime::class.java,
            JsonDeserializer { json, _, _ -> TimeUtils.toLocalDateTime(json.asLong) }).create()
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/").client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(RemoteApi::class.java)
        val library = LibraryItemMapper()
        val subscriptions = SubscriptionMapper("tech.torravel.groovyloops")
        source = NetworkDataSourceImpl(api, library, SampleMapper(), ScreenDataMapper(),
            UserFromApiMapper(GenreIdMapper()), SignUpDataToApiMapper(subscriptions), subscriptions,
            ChallengeFromApiMapper(library), MapperPlaceholder())
    }

    @After
    fun tearDown() = backend.stop()

    private fun signUp() = runBlocking {
        source.signUp(SignUpData(listOf(3, 4), "device-1", null, null, null, null, null))
            .also { token = it.first }
    }

    private fun purchase() = Purchase("weekly", "p1", "o1", "purchase-token", ProductType.SUBSCRIPTION, null, null, true)

    @Test
    fun signUpThenGetUser() = runBlocking {
        val (key, signedUp) = signUp()
        assertTrue(key.isNotEmpty())
        val user = source.getUser()
        assertEquals(signedUp.id, user.id)
        assertEquals(listOf(Genre.Trap, Genre.House), user.favoriteGenres)
        assertFalse(user.isPaid)
    }

    @Test
    fun catalogue() = runBlocking {
        val library = source.getLibrary()
        assertEquals(listOf(1, 2, 29), library.map { it.id })
        assertEquals(Genre.Trap, library[0].genre)
        assertEquals(TimeUtils.toLocalDateTime(1735689600), library[0].createdAt)
        assertTrue(library[1].samplesArchive.endsWith("/files/soundpacks/2.zip"))
        assertEquals(listOf(1, 2), source.getChallenges().single().soundpacks.map { it.id })
        assertEquals(listOf("kick.wav", "hat.wav", "bass.wav"), source.getSamples(1).map { it.audioName }.take(3))
        val lessons = source.getLessons(1)
        assertEquals(listOf(101, 102), lessons.map { it.id })
        assertEquals(2, lessons[0].lessonData.size)
        val flow = source.getTestaniaFlow()!!
        assertEquals("stand_in_android", flow.flowName)
        assertTrue(flow.data.all { it.screen != null })
    }

    @Test
    fun pushTokenUpdateAndDelete() = runBlocking {
        signUp()
        source.updatePushToken("push-1")
        assertEquals("push-1", backend.pushTokenOf(token))
        source.deletePushToken()
        assertNull(backend.pushTokenOf(token))
    }

    @Test
    fun purchasesStayUnpaid() = runBlocking {
        signUp()
        assertFalse(source.validatePurchases(listOf(purchase())).isPaid)
        assertNull(source.restorePurchases(listOf(purchase())))
    }

    @Test
    fun restoreWithoutUserIsHttpError() = runBlocking {
        val error = runCatching { source.restorePurchases(listOf(purchase())) }.exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
    }

    @Test
    fun downloadYieldsZipOfWavs() = runBlocking {
        val url = source.getLibrary()[0].samplesArchive
        val states = source.downloadFile(url).toList()
        val data = (states.last() as RenderState.Finished).data
        assertEquals(100, (states[states.size - 2] as RenderState.Loading).progress)
        val names = mutableListOf<String>()
        ZipInputStream(ByteArrayInputStream(data)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                names += entry.name
                assertEquals("RIFF", String(zip.readBytes().copyOf(4)))
            }
        }
        assertEquals(listOf("kick.wav", "hat.wav", "bass.wav"), names.take(3))
    }
}
