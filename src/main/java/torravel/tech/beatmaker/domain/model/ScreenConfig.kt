/*
 * Stores where a screen's skip control goes and an optional video link, and makes both Parcelable.
 * writeToParcel writes the two nullable strings in a fixed order, and CREATOR reads them back in
 * that same order.
 */
package torravel.tech.beatmaker.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ScreenConfig(
    private val skipPosition: String? = null,
    val videoLink: String? = null
) : Parcelable {

    // Unknown or missing server values fall back to LEFT
    fun getSkipPosition(): SkipPosition =
        SkipPosition.values().find { it.serverId == skipPosition } ?: SkipPosition.LEFT

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The order must match createFromParcel: skipPosition first, then videoLink.
            writeString(skipPosition)
            writeString(videoLink)
        }
    }

    enum class SkipPosition(val serverId: String) {
        LEFT("left"),
        RIGHT("right")
    }

    companion object CREATOR : Parcelable.Creator<ScreenConfig> {
        override fun createFromParcel(parcel: Parcel): ScreenConfig {
            return ScreenConfig(
                skipPosition = parcel.readString(),
                videoLink = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScreenConfig?> {
            return arrayOfNulls(size)
        }
    }
}
