/*
 * Holds the single int navigation argument of the lessons-passed screen, rebuilt from a Bundle by
 * fromBundle. Equality and hashing use only that int, so two argument objects for the same id
 * compare and hash alike.
 */
package app.challenges.lessons.finish;

import android.os.Bundle;


import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaLessonsPassedArgs {

    public final int elbeniaId;

    public ElbeniaLessonsPassedArgs(int elbeniaId) {
        this.elbeniaId = elbeniaId;
    }

    /**
     * Reads the required elbenia_id int from navigation arguments. A missing key throws
     * IllegalArgumentException, because there is no default value.
     */
    public static final ElbeniaLessonsPassedArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before anything is read, so stored values are unmarshalled with
        // the app's classes.
        bundle.setClassLoader(ElbeniaLessonsPassedArgs.class.getClassLoader());
        if (!bundle.containsKey("elbenia_id")) {
            throw new IllegalArgumentException("Required argument \"elbenia_id\" is missing and does not have an android:defaultValue");
        }
        // The containsKey check comes first, because a missing key would otherwise read silently
        // as 0, which is Bundle's getInt default.
        int elbeniaId = bundle.getInt("elbenia_id");
        return new ElbeniaLessonsPassedArgs(elbeniaId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElbeniaLessonsPassedArgs)) {
            return false;
        }
        return this.elbeniaId == ((ElbeniaLessonsPassedArgs) other).elbeniaId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so equal args always give equal hashes.
        return this.elbeniaId;
    }

    @Override
    public String toString() {
        // For id 7 this yields ElbeniaLessonsPassedFragmentArgs(elbeniaId=7).
        StringBuilder builder = new StringBuilder("ElbeniaLessonsPassedFragmentArgs(elbeniaId=");
        return builder.append(this.elbeniaId).append(')').toString();
    }
}
