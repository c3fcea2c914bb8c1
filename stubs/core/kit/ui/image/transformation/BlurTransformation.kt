// Stand-in for the in-house core library class of the same name, which no registry serves.
package core.kit.ui.image.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs the image (the results screen's blurred cover background): the
 * bitmap is drawn [sampling] times smaller with filtering, then box-blurred with [radius].
 */
class BlurTransformation(private val radius: Int = 25, private val sampling: Int = 1) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            scale(1f / sampling, 1f / sampling)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, radius.coerceAtMost(maxOf(width, height)))
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /** A horizontal then a vertical pass of a running-sum box blur over the ARGB pixels. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int) {
        if (r < 1) return
        val out = IntArray(pixels.size)
        fun pass(src: IntArray, dst: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
            for (line in 0 until lines) {
                for (i in 0 until length) {
                    var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                    for (k in maxOf(0, i - r)..minOf(length - 1, i + r)) {
                        val c = src[line * lineStep + k * step]
                        a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                    }
                    dst[line * lineStep + i * step] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
                }
            }
        }
        pass(pixels, out, width, height, 1, width)
        pass(out, pixels, height, width, width, 1)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("core.kit.ui.image.transformation.BlurTransformation($radius,$sampling)".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = 31 * radius + sampling
}
