/*
 * Typed holder for the pad screen's navigation argument; it is rebuilt from a Bundle under the key
 * openArgs and is compared, hashed and printed by that single value.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.model.PadOpenArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class PadFragmentArgs {
    public final PadOpenArgs openArgs;

    public PadFragmentArgs(PadOpenArgs padOpenArgs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padOpenArgs, "openArgs");
        this.openArgs = padOpenArgs;
    }

    public static final PadFragmentArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that the stored PadOpenArgs can be
        // unmarshalled from the bundle.
        bundle.setClassLoader(PadFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("openArgs")) {
            throw new IllegalArgumentException("Required argument \"openArgs\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(PadOpenArgs.class) && !Serializable.class.isAssignableFrom(PadOpenArgs.class)) {
            throw new UnsupportedOperationException(PadOpenArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A value of another type fails this cast with ClassCastException, and a key that is
            // present but holds null reaches the IllegalArgumentException below.
            PadOpenArgs padOpenArgs = (PadOpenArgs) bundle.get("openArgs");
            if (padOpenArgs != null) {
                return new PadFragmentArgs(padOpenArgs);
            }
            throw new IllegalArgumentException("Argument \"openArgs\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PadFragmentArgs)) {
            return false;
        }
        // Equality depends only on openArgs, which matches hashCode below.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.openArgs, ((PadFragmentArgs) obj).openArgs);
    }

    @Override
    public int hashCode() {
        return this.openArgs.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PadFragmentArgs(openArgs=");
        builder.append(this.openArgs);
        builder.append(')');
        return builder.toString();
    }
}
