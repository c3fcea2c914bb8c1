/*
 * Holds the two integer arguments of the challenge screen and converts them to and from a Bundle
 * under the keys challenge_id and open_elbenia. fromBundle reads what toBundle writes. equals,
 * hashCode and toString treat the pair as a value, so two instances with the same numbers compare
 * equal.
 */
package app.challenge;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeFragmentArgs {
    public final int challengeId;
    public final int openElbenia;

    /**
     * challenge_id is required, and its absence throws IllegalArgumentException. open_elbenia is
     * optional and defaults to -1, which cannot be told apart from an explicit -1.
     */
    public static final ChallengeFragmentArgs fromBundle(Bundle bundle) {
        int i;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is attached before the first read of the bundle's contents, which is
        // the containsKey check below.
        bundle.setClassLoader(ChallengeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("challenge_id")) {
            int i2 = bundle.getInt("challenge_id");
            if (bundle.containsKey("open_elbenia")) {
                i = bundle.getInt("open_elbenia");
            } else {
                i = -1;
            }
            return new ChallengeFragmentArgs(i2, i);
        }
        throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
    }

    /** open_elbenia left at its graph default, -1. */
    public ChallengeFragmentArgs(int challengeId) {
        this(challengeId, -1);
    }

    /**
     * Both keys are always written, so any bundle made here passes the required check in
     * fromBundle; for example (5, -1) round-trips to challengeId 5 and openElbenia -1.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("challenge_id", this.challengeId);
        bundle.putInt("open_elbenia", this.openElbenia);
        return bundle;
    }

    /**
     * Both fields are final, so an instance never changes after this constructor returns.
     */
    public ChallengeFragmentArgs(int challengeId, int openElbenia) {
        this.challengeId = challengeId;
        this.openElbenia = openElbenia;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChallengeFragmentArgs)) return false;

        ChallengeFragmentArgs challengeFragmentArgs = (ChallengeFragmentArgs) other;
        if (this.challengeId != challengeFragmentArgs.challengeId) return false;

        return this.openElbenia == challengeFragmentArgs.openElbenia;
    }

    @Override
    public int hashCode() {
        // Example: challengeId 2 and openElbenia -1 give 2*31 - 1 = 61.
        return (this.challengeId * 31) + this.openElbenia;
    }

    @Override
    public String toString() {
        return new StringBuilder("ChallengeRootFragmentArgs(challengeId=")
                .append(this.challengeId).append(", openElbenia=").append(this.openElbenia).append(')').toString();
    }
}
