package app.di

import app.data.remote.RemoteApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.TimeZone
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import tech.torravel.groovyloops.R

/**
 * The backend's client: the Gson that reads and writes its dates as epoch seconds, the OkHttpClient
 * that sends the app's headers (HeaderInterceptor), and the RemoteApi that ApiServiceProvider
 * builds on both.
 */
object JsonModule {

    @JvmField
    val module = module {
        single<Gson> {
            GsonBuilder()
                .registerTypeAdapter(LocalDateTime::class.java, DurationDeserializer.INSTANCE)
                .registerTypeAdapter(LocalDateTime::class.java, TimestampSerializer.INSTANCE)
                .registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer.INSTANCE)
                .registerTypeAdapter(LocalDate::class.java, DurationToSecondsSerializer.INSTANCE)
                .create()
        }
        single<OkHttpClient> {
            val apiKey = androidContext().getString(R.string.backend_api_key)
            OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(TimeZone.getDefault().id, apiKey, get()))
                .build()
        }
        single<RemoteApi> { ApiServiceProvider.INSTANCE.invoke(this, it) as RemoteApi }
    }
}
