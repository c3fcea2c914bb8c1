package torravel.tech.beatmaker.presentation.challenges.lessons.pad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LessonPadOpenArgs(
    val elbeniaId: Int,
    val lessonId: Int,
    val challengeId: Int,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(elbeniaId)
        out.writeInt(lessonId)
        out.writeInt(challengeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LessonPadOpenArgs> {
        override fun createFromParcel(parcel: Parcel): LessonPadOpenArgs {
            // Reads must follow the write order: elbeniaId, lessonId, challengeId. All three are
            // Ints, so a mismatch silently swaps values instead of failing.
            return LessonPadOpenArgs(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<LessonPadOpenArgs?> {
            return arrayOfNulls(size)
        }
    }
}
