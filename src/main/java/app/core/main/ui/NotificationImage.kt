package app.core.main.ui

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

/**
 * Loads the large icon of a notification from its link. It blocks until the image is there, so
 * callers run it on the IO dispatcher; null when the image can't be loaded.
 */
fun loadNotificationImage(context: Context, link: String): Bitmap? =
    try {
        Glide.with(context).asBitmap().load(link).submit().get()
    } catch (e: Exception) {
        null
    }
