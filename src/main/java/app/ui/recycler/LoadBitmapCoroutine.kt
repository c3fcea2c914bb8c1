/*
 * Suspends a coroutine while Glide loads an image URL as a bitmap. The coroutine resumes with the
 * bitmap, or with null when the load fails or the target is cleared. BitmapTarget carries the
 * continuation.
 */
package app.ui.recycler

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Context.loadBitmap(url: String): Bitmap? {
    return suspendCancellableCoroutine { cont ->
        val requests = Glide.with(this)
        val target = requests.asBitmap().load(url).into(BitmapTarget(cont))
        cont.invokeOnCancellation {
            // Cancellation callbacks can run on any thread, so clearing the Glide target is posted
            // to the main looper.
            Handler(Looper.getMainLooper()).post { requests.clear(target) }
        }
    }
}

private class BitmapTarget(
    private val continuation: CancellableContinuation<Bitmap?>
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) {
        // Each callback checks isActive, so only the first outcome resumes the continuation. A
        // clear that follows a result, or any callback after cancellation, is ignored rather than
        // resuming twice.
        if (continuation.isActive) {
            continuation.resume(resource)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

}
