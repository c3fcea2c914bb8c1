/*
 * Holds the three navigation arguments for the lessons list screen: an elbenia id, a challenge id
 * and whether the screen was reached from the pad. fromBundle reads them out of a fragment's
 * argument Bundle. Instances are immutable value objects whose equals, hashCode and toString are
 * all built from the same three fields, so two instances with equal fields compare and hash alike.
 */
package app.challenges.lessons.viewmodel;

import android.os.Bundle;


import kotlin.jvm.internal.Intrinsics;

public final class LessonsListFragmentArgs {
    public final int elbeniaId;
    public final int challengeId;
    public final boolean isFromPad;

    /**
     * Every key is required. Keys are checked in the order elbenia_id, challenge_id,
     * is_from_pad, and the first missing one raises IllegalArgumentException.
     */
    public static final LessonsListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle's class loader is set before any value is read, so that its contents can be
        // unparcelled with this app's classes.
        bundle.setClassLoader(LessonsListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("elbenia_id")) {
            throw new IllegalArgumentException("Required argument \"elbenia_id\" is missing and does not have an android:defaultValue");
        } else if (!bundle.containsKey("challenge_id")) {
            throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
        } else if (bundle.containsKey("is_from_pad")) {
            // Values are read only after every key is known to exist, because getInt and
            // getBoolean would otherwise quietly return 0 or false for a missing key.
            return new LessonsListFragmentArgs(bundle.getInt("elbenia_id"), bundle.getInt("challenge_id"), bundle.getBoolean("is_from_pad"));
        } else {
            throw new IllegalArgumentException("Required argument \"is_from_pad\" is missing and does not have an android:defaultValue");
        }
    }

    public LessonsListFragmentArgs(int elbeniaId, int challengeId, boolean isFromPad) {
        this.elbeniaId = elbeniaId;
        this.challengeId = challengeId;
        this.isFromPad = isFromPad;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonsListFragmentArgs)) {
            return false;
        }
        LessonsListFragmentArgs lessonsListFragmentArgs = (LessonsListFragmentArgs) obj;
        return this.elbeniaId == lessonsListFragmentArgs.elbeniaId && this.challengeId == lessonsListFragmentArgs.challengeId && this.isFromPad == lessonsListFragmentArgs.isFromPad;
    }

    @Override
    public int hashCode() {
        // Example: elbeniaId 2, challengeId 5 and isFromPad true give (2*31+5)*31 + 1 = 2078.
        int i = ((this.elbeniaId * 31) + this.challengeId) * 31;
        boolean fromPad = this.isFromPad;
        if (fromPad) {
            fromPad = true;
        }
        return i + (fromPad ? 1 : 0);
    }

    @Override
    public String toString() {
        // Produces text such as LessonsListFragmentArgs(elbeniaId=2, challengeId=5,
        // isFromPad=true).
        StringBuilder builder = new StringBuilder("LessonsListFragmentArgs(elbeniaId=");
        builder.append(this.elbeniaId);
        builder.append(", challengeId=");
        builder.append(this.challengeId);
        builder.append(", isFromPad=");
        return builder.append(this.isFromPad).append(')').toString();
    }
}
