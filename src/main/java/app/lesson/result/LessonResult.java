/*
 * Carries one lesson's outcome between components as a Parcelable and derives an overall accuracy
 * from the mistake counts. Eight fields are written to the parcel and read back in the same order,
 * and accuracy is recomputed by the constructor rather than stored. Equality and hashing cover the
 * eight stored fields.
 */
package app.lesson.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LessonResult implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<LessonResult> CREATOR = new Companion();
    public final int accuracyMistakes;
    public final int timingMistakes;
    public final int samplesPlayed;
    public final int lessonPosition;
    public final int totalCount;
    public final int lessonId;
    public final String elbeniaTitle;
    public final String challengeTitle;
    /**
     * Derived in the constructor and never written to a parcel, so it is rebuilt whenever an
     * instance is read back.
     */
    public final float accuracy;

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only ints and strings, no file descriptors.
        return 0;
    }

    public LessonResult(int accuracyMistakes, int timingMistakes, int samplesPlayed, int lessonPosition, int totalCount, int lessonId, String elbeniaTitle, String challengeTitle) {
        this.accuracyMistakes = accuracyMistakes;
        this.timingMistakes = timingMistakes;
        this.samplesPlayed = samplesPlayed;
        this.lessonPosition = lessonPosition;
        this.totalCount = totalCount;
        this.lessonId = lessonId;
        this.elbeniaTitle = elbeniaTitle;
        this.challengeTitle = challengeTitle;
        // Mean of the accuracy and timing hit ratios.
        this.accuracy = ((float) (samplesPlayed - accuracyMistakes) / samplesPlayed + (float) (samplesPlayed - timingMistakes) / samplesPlayed) / 2.0F;
    }

    /**
     * accuracy is left out of the comparison, since it follows from the compared counts.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonResult)) {
            return false;
        }
        LessonResult that = (LessonResult) other;
        if (this.accuracyMistakes != that.accuracyMistakes) {
            return false;
        }
        if (this.timingMistakes != that.timingMistakes) {
            return false;
        }
        if (this.samplesPlayed != that.samplesPlayed) {
            return false;
        }
        if (this.lessonPosition != that.lessonPosition) {
            return false;
        }
        if (this.totalCount != that.totalCount) {
            return false;
        }
        if (this.lessonId != that.lessonId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.elbeniaTitle, that.elbeniaTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challengeTitle, that.challengeTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (((((this.accuracyMistakes * 31 + this.timingMistakes) * 31 + this.samplesPlayed) * 31 + this.lessonPosition) * 31 + this.totalCount) * 31 + this.lessonId) * 31;
        result = (this.elbeniaTitle.hashCode() + result) * 31;
        return this.challengeTitle.hashCode() + result;
    }

    @Override
    public String toString() {
        return "LessonResult(accuracyMistakes=" + this.accuracyMistakes + ", timingMistakes=" + this.timingMistakes + ", samplesPlayed=" + this.samplesPlayed + ", lessonPosition=" + this.lessonPosition + ", totalCount=" + this.totalCount + ", lessonId=" + this.lessonId + ", elbeniaTitle=" + this.elbeniaTitle + ", challengeTitle=" + this.challengeTitle + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order of six ints and then two strings must match the read order in
        // createFromParcel, or the fields come back swapped.
        parcel.writeInt(this.accuracyMistakes);
        parcel.writeInt(this.timingMistakes);
        parcel.writeInt(this.samplesPlayed);
        parcel.writeInt(this.lessonPosition);
        parcel.writeInt(this.totalCount);
        parcel.writeInt(this.lessonId);
        parcel.writeString(this.elbeniaTitle);
        parcel.writeString(this.challengeTitle);
    }

    public static final class Companion implements Parcelable.Creator<LessonResult> {
        private Companion() {
        }

        @Override
        public LessonResult createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so each readInt and readString matches
            // the field written in the same position.
            return new LessonResult(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public LessonResult[] newArray(int size) {
            return new LessonResult[size];
        }
    }
}
