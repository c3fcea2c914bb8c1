/*
 * Wraps the required open_args navigation argument of the lesson pad screen and rebuilds it from a
 * Bundle. Equality, hashing and text are all delegated to the wrapped LessonPadOpenArgs.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadOpenArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

public final class LessonPadArgs {

    public final LessonPadOpenArgs openArgs;

    public LessonPadArgs(LessonPadOpenArgs lessonPadOpenArgs) {
        // A null argument is rejected, so openArgs is never null and hashCode can call it without
        // a check.
        Intrinsics.checkNotNullParameter(lessonPadOpenArgs, "openArgs");
        this.openArgs = lessonPadOpenArgs;
    }

    public static final LessonPadArgs fromBundle(Bundle bundle) {
        LessonPadOpenArgs lessonPadOpenArgs;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so a Parcelable or Serializable value can be unmarshalled
        // as an app class.
        bundle.setClassLoader(LessonPadArgs.class.getClassLoader());
        if (!bundle.containsKey("open_args")) {
            throw new IllegalArgumentException("Required argument \"open_args\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(LessonPadOpenArgs.class) || Serializable.class.isAssignableFrom(LessonPadOpenArgs.class)) {
            lessonPadOpenArgs = (LessonPadOpenArgs) bundle.get("open_args");
            // A key that is present but holds null is rejected too, so every returned instance has
            // a value.
            if (lessonPadOpenArgs == null) {
                throw new IllegalArgumentException("Argument \"open_args\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(LessonPadOpenArgs.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return new LessonPadArgs(lessonPadOpenArgs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonPadArgs)) {
            return false;
        }
        // areEqual is a null-safe equals on the two wrapped values.
        if (!Intrinsics.areEqual(this.openArgs, ((LessonPadArgs) other).openArgs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.openArgs.hashCode();
    }

    @Override
    public String toString() {
        // Prints as LessonPadFragmentArgs(openArgs=...), with the wrapped value's own toString
        // inside.
        StringBuilder builder = new StringBuilder("LessonPadFragmentArgs(openArgs=");
        builder.append(this.openArgs);
        builder.append(')');
        return builder.toString();
    }
}
