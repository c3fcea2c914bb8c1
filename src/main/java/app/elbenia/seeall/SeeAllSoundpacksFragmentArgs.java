/*
 * Carries the see-all screen's one required navigation argument, seeAllParams, and reads it back
 * from a Bundle. fromBundle rejects a missing key or a null value with IllegalArgumentException,
 * and the constructor rejects null as well. Every instance therefore holds a non-null value, which
 * equals, hashCode and toString rely on.
 */
package app.elbenia.seeall;

import torravel.tech.beatmaker.presentation.home.library.model.SeeAllParams;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SeeAllSoundpacksFragmentArgs {
    public final SeeAllParams seeAllParams;

    public SeeAllSoundpacksFragmentArgs(SeeAllParams seeAllParams) {
        Intrinsics.checkNotNullParameter(seeAllParams, "seeAllParams");
        this.seeAllParams = seeAllParams;
    }

    public static final SeeAllSoundpacksFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading, so the Bundle can rebuild the app's own
        // Parcelable or Serializable class.
        bundle.setClassLoader(SeeAllSoundpacksFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("seeAllParams")) {
            SeeAllParams seeAllParams = null;
            // This tests the declared class, not the stored value, so it gives the same answer on
            // every call. A SeeAllParams that is neither Parcelable nor Serializable makes every
            // read with the key present throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(SeeAllParams.class) || Serializable.class.isAssignableFrom(SeeAllParams.class)) {
                seeAllParams = (SeeAllParams) bundle.get("seeAllParams");
                if (seeAllParams == null) {
                    throw new IllegalArgumentException("Argument \"seeAllParams\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(SeeAllParams.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            return new SeeAllSoundpacksFragmentArgs(seeAllParams);
        }
        throw new IllegalArgumentException("Required argument \"seeAllParams\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeeAllSoundpacksFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.seeAllParams, ((SeeAllSoundpacksFragmentArgs) obj).seeAllParams);
    }

    @Override
    public int hashCode() {
        // No null guard is needed, because the constructor rejects null.
        return this.seeAllParams.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("SeeAllSoundpacksFragmentArgs(seeAllParams=").append(this.seeAllParams).append(')').toString();
    }
}
