package app.core.logging

import android.util.Log

/** Logs this error at error level, tagged with its class name. */
fun Throwable.e(message: String) {
    Log.e(javaClass.simpleName, message, this)
}
