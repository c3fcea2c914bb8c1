/*
 * Parcelable arguments for a "see all" screen: two new-releases singletons and a per-genre
 * variant, each carrying a screen-load analytics event and a click analytics source. The
 * singletons parcel a single int and unparcel as their INSTANCE, so reference equality survives a
 * round trip. The genre variant parcels the genre's name and rebuilds it with Genre.valueOf.
 */
package torravel.tech.beatmaker.presentation.home.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.elbenia.model.Genre;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SeeAllParams implements Parcelable {
    private final String clickAnalyticsSource;
    private final String screenLoadAnalyticsEvent;

    /**
     * Subclasses call this with a null marker; it only forwards the two strings.
     */
    public SeeAllParams(String str, String str2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2);
    }

    @Keep
    public static final class NewReleasesParams extends SeeAllParams {
        public static final NewReleasesParams INSTANCE = new NewReleasesParams();
        public static final Creator<NewReleasesParams> CREATOR = new NewReleasesParamsCreator();

        private NewReleasesParams() {
            // The first string becomes the screen-load event and the second the click source. So
            // here getScreenLoadAnalyticsEvent returns "new_releases_load" and
            // getClickAnalyticsSource returns "new_releases_screen".
            super("new_releases_load", "new_releases_screen", null);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes one int that NewReleasesParamsCreator reads and discards, so the write and
            // the read must stay paired.
            parcel.writeInt(1);
        }
    }

    @Keep
    public static final class NewReleasesParamsV2 extends SeeAllParams {
        public static final NewReleasesParamsV2 INSTANCE = new NewReleasesParamsV2();
        public static final Creator<NewReleasesParamsV2> CREATOR = new NewReleasesParamsV2Creator();

        private NewReleasesParamsV2() {
            // Same analytics strings as NewReleasesParams; only the type differs.
            super("new_releases_load", "new_releases_screen", null);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Paired with the readInt in NewReleasesParamsV2Creator.
            parcel.writeInt(1);
        }
    }

    @Keep
    public static final class GenreParams extends SeeAllParams {
        public static final Creator<GenreParams> CREATOR = new GenreParamsCreator();
        private final Genre genre;

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public GenreParams(Genre genre) {
            // Every genre shares these analytics strings; the genre itself is not part of them.
            super("see_all_load", "see_all_screen", null);
            Intrinsics.checkNotNullParameter(genre, "genre");
            this.genre = genre;
        }

        public final Genre getGenre() {
            return this.genre;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Written as the constant's name, so GenreParamsCreator can rebuild it only while
            // Genre still has a constant with that name.
            parcel.writeString(this.genre.name());
        }
    }

    /**
     * Argument order matters: the first string goes to screenLoadAnalyticsEvent and the second to
     * clickAnalyticsSource.
     */
    private SeeAllParams(String str, String str2) {
        this.screenLoadAnalyticsEvent = str;
        this.clickAnalyticsSource = str2;
    }

    public final String getClickAnalyticsSource() {
        return this.clickAnalyticsSource;
    }

    public final String getScreenLoadAnalyticsEvent() {
        return this.screenLoadAnalyticsEvent;
    }

    private static final class GenreParamsCreator implements Creator<GenreParams> {
        @Override // android.os.Parcelable.Creator
        public GenreParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A missing or unknown name makes valueOf throw, so the parcel must have been written
            // by GenreParams.writeToParcel.
            return new GenreParams(Genre.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public GenreParams[] newArray(int i) {
            return new GenreParams[i];
        }
    }

    private static final class NewReleasesParamsCreator implements Creator<NewReleasesParams> {
        @Override // android.os.Parcelable.Creator
        public NewReleasesParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returns the shared instance instead of a new object, keeping NewReleasesParams a
            // singleton after unparceling.
            return NewReleasesParams.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public NewReleasesParams[] newArray(int i) {
            return new NewReleasesParams[i];
        }
    }

    private static final class NewReleasesParamsV2Creator implements Creator<NewReleasesParamsV2> {
        @Override // android.os.Parcelable.Creator
        public NewReleasesParamsV2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Likewise returns the shared NewReleasesParamsV2 instance after consuming the int
            // written by writeToParcel.
            return NewReleasesParamsV2.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public NewReleasesParamsV2[] newArray(int i) {
            return new NewReleasesParamsV2[i];
        }
    }
}
