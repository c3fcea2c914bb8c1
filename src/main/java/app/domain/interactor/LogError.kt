package app.domain.interactor

import android.util.Log

/** Logs a caught error under the given tag; the interactors log and go on rather than rethrow. */
internal fun logError(tag: String, throwable: Throwable) {
    Log.e(tag, throwable.message, throwable)
}
