/*
 * Wraps each Retrofit Call so that a connection failure (an IOException) reaches callers as
 * ApiException(ErrorType.IO), while responses and other failures pass through. get adapts only
 * Call return types, and IoErrorCall translates failures on both the blocking execute path and the
 * queued enqueue path.
 */
package app.data.remote.call

import app.data.remote.error.ApiException
import app.data.remote.error.ErrorType
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Retrofit call adapter for the backend calls: a failed connection (an IOException) comes back as
 * ApiException(ErrorType.IO), which the sync requests catch and ErrorToastHandler shows.
 */
class CallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory for any return type that is
        // not a Call.
        if (getRawType(returnType) != Call::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as java.lang.reflect.ParameterizedType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Call<Any> = IoErrorCall(call)
        }
    }

    private class IoErrorCall<T>(private val delegate: Call<T>) : Call<T> by delegate {

        override fun execute(): Response<T> =
            try {
                delegate.execute()
            } catch (e: IOException) {
                throw ApiException(ErrorType.IO)
            }

        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                // The wrapper, not the inner call, is passed to the callback, so callers see the
                // call they enqueued.
                override fun onResponse(call: Call<T>, response: Response<T>) = callback.onResponse(this@IoErrorCall, response)

                override fun onFailure(call: Call<T>, t: Throwable) =
                    callback.onFailure(this@IoErrorCall, if (t is IOException) ApiException(ErrorType.IO) else t)
            })
        }

        /**
         * Cloning keeps the wrapping, so a retried call still translates IO failures.
         */
        override fun clone(): Call<T> = IoErrorCall(delegate.clone())
    }
}
