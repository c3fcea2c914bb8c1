/*
 * Bundles a screen enum value with its version, payment and skip flags, product ids and an
 * optional ScreenConfig, and makes the whole bundle Parcelable. getScreenFullName builds a name
 * from the screen's identifier plus suffixes. writeToParcel writes a 0/1 presence marker before
 * each nullable part. createFromParcel reads every marker and field back in exactly that sequence,
 * so the two methods must change together.
 */
package torravel.tech.beatmaker.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.LinkedHashSet

@Keep
data class ScreenData(
    val screen: ObScreen?,
    val version: Int = 0,
    val isPayment: Boolean = false,
    val isSkippable: Boolean = false,
    val products: Set<String>? = null,
    val screenConfig: ScreenConfig? = null,
) : Parcelable {

    /**
     * Example: identifier "intro", version 2 and isSkippable give "intro_2_skip". With version 0
     * or below and not skippable, the result is just "intro". A null screen returns null.
     */
    fun getScreenFullName(): String? {
        val screenName = screen?.identifier ?: return null

        val versionSuffix = if (version > 0) "_$version" else ""
        val skippableSuffix = if (isSkippable) "_skip" else ""

        return screenName + versionSuffix + skippableSuffix
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (screen == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // This writes the enum constant's name rather than its identifier, and
                // ObScreen.valueOf maps it back on read. A name with no matching constant makes
                // valueOf throw.
                writeString(screen.name)
            }
            writeInt(version)
            writeInt(if (isPayment) 1 else 0)
            writeInt(if (isSkippable) 1 else 0)
            if (products == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes before the elements so the reader knows how many strings to take.
                writeInt(products.size)
                products.forEach(this::writeString)
            }
            if (screenConfig == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // ScreenConfig writes its fields inline into this same parcel, and
                // ScreenConfig.createFromParcel consumes them at the matching point.
                screenConfig.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ScreenData> {
        override fun createFromParcel(parcel: Parcel): ScreenData {
            // Kotlin evaluates named arguments in the order they are written, which here matches
            // the write order. Reordering them would read values from the wrong positions. The
            // LinkedHashSet keeps the products in the order they were written.
            return ScreenData(
                screen = if (parcel.readInt() == 0) null else ObScreen.valueOf(parcel.readString()!!),
                version = parcel.readInt(),
                isPayment = parcel.readInt() != 0,
                isSkippable = parcel.readInt() != 0,
                products =
                    if (parcel.readInt() == 0) null
                    else {
                        (0 until parcel.readInt())
                            .map { parcel.readString()!! }
                            .toCollection(LinkedHashSet())
                    },
                screenConfig =
                    if (parcel.readInt() == 0) null
                    else {
                        ScreenConfig.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<ScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
