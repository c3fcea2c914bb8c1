/*
 * Carries six values through an Android Parcel. writeToParcel writes an int, two strings and three
 * booleans as 0/1 ints, and createFromParcel reads them back in that same order, so both methods
 * must change together.
 */
package torravel.tech.beatmaker.presentation.pad.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PadOpenArgs(
    val elbeniaId: Int,
    val elbeniaTitle: String,
    val elbeniaCover: String,
    val isFromTutorial: Boolean,
    val withSharedTransition: Boolean,
    val restoreState: Boolean
) : Parcelable {

    /**
     * Named CREATOR because Android finds a Parcelable's creator through a static field with that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<PadOpenArgs> {
        /**
         * Any nonzero int reads back as true, and a null string throws at the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): PadOpenArgs {
            return PadOpenArgs(
                elbeniaId = parcel.readInt(),
                elbeniaTitle = parcel.readString()!!,
                elbeniaCover = parcel.readString()!!,
                isFromTutorial = parcel.readInt() != 0,
                withSharedTransition = parcel.readInt() != 0,
                restoreState = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PadOpenArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(elbeniaId)
        out.writeString(elbeniaTitle)
        out.writeString(elbeniaCover)
        out.writeInt(if (isFromTutorial) 1 else 0)
        out.writeInt(if (withSharedTransition) 1 else 0)
        out.writeInt(if (restoreState) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
