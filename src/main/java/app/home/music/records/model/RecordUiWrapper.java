/*
 * Parcelable value object for one recording row, holding file, name, duration, progress and a
 * PlaybackState. Equality and hash cover all five fields. writeToParcel and CREATOR must keep the
 * same field order, which is file, name, duration, progress and then the state's enum name, so
 * that a round trip rebuilds an equal object.
 */
package app.home.music.records.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RecordUiWrapper implements Parcelable {
    public static final Parcelable.Creator<RecordUiWrapper> CREATOR = new RecordUiWrapperCreator();
    public final File file;
    public final String name;
    public final long duration;
    public final int progress;
    public final PlaybackState previewState;

    public RecordUiWrapper(File file,
                           String str,
                           long j,
                           int i,
                           PlaybackState previewState) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(previewState, "previewState");
        this.file = file;
        this.name = str;
        this.duration = j;
        this.progress = i;
        this.previewState = previewState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordUiWrapper)) {
            return false;
        }
        RecordUiWrapper recordUiWrapper = (RecordUiWrapper) obj;
        if (!Intrinsics.areEqual(this.file, recordUiWrapper.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, recordUiWrapper.name)) {
            return false;
        }
        if (this.duration != recordUiWrapper.duration) {
            return false;
        }
        if (this.progress != recordUiWrapper.progress) {
            return false;
        }
        // PlaybackState is an enum, so reference comparison gives exact equality here.
        return this.previewState == recordUiWrapper.previewState;
    }

    @Override
    public int hashCode() {
        // Folds file, name, duration and progress with a factor of 31 at each step, then adds the
        // state's hash last without a multiplier. Example: a file hash of 1 with every other part
        // 0 goes 31, 961, 29791 and ends at 923521.
        return this.previewState.hashCode() + ((((Long.hashCode(this.duration) + ((this.name.hashCode() + (this.file.hashCode() * 31)) * 31)) * 31) + this.progress) * 31);
    }

    @Override
    public String toString() {
        StringBuilder start = new StringBuilder("RecordUiWrapper(file=");
        start.append(this.file);
        start.append(", name=");
        start.append(this.name);
        start.append(", duration=");
        start.append(this.duration);
        start.append(", progress=");
        start.append(this.progress);
        start.append(", previewState=");
        start.append(this.previewState);
        start.append(')');
        return start.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The file is written as a Serializable and the state as its enum name rather than its
        // ordinal. Reordering the PlaybackState constants therefore keeps reads working, but
        // renaming one does not.
        parcel.writeSerializable(this.file);
        parcel.writeString(this.name);
        parcel.writeLong(this.duration);
        parcel.writeInt(this.progress);
        parcel.writeString(this.previewState.name());
    }

    public enum PlaybackState {
        PAUSED, IDLE, PLAYING
    }

    private static final class RecordUiWrapperCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back in exactly the order written. valueOf throws IllegalArgumentException for
            // a name that is not a current constant.
            return new RecordUiWrapper((File) parcel.readSerializable(), parcel.readString(), parcel.readLong(), parcel.readInt(), PlaybackState.valueOf(parcel.readString()));
        }

        @Override
        public Object[] newArray(int i) {
            // Returns a new array of nulls with the requested length, as Parcelable.Creator
            // requires.
            return new RecordUiWrapper[i];
        }
    }
}
