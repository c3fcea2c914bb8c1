/*
 * Holds the single challenge id argument for the challenge screen, read from a navigation Bundle.
 * Equality and hashing use only that id, so two instances with the same id compare and hash alike.
 */
package app.challenges.detail.handlers;

import android.os.Bundle;

public final class ChallengeArgs {
    public final int challengeId;

    public ChallengeArgs(int challengeId) {
        this.challengeId = challengeId;
    }

    public static final ChallengeArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read, so the bundle can unparcel its contents.
        bundle.setClassLoader(ChallengeArgs.class.getClassLoader());

        // A missing key throws instead of falling back, because getInt would otherwise quietly
        // return 0.
        if (!bundle.containsKey("challenge_id")) {
            throw new IllegalArgumentException(
                    "Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
        }

        int challengeId = bundle.getInt("challenge_id");

        return new ChallengeArgs(challengeId);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof ChallengeArgs)) return false;

        return challengeId == ((ChallengeArgs) object).challengeId;
    }

    @Override
    public String toString() {
        return "ChallengeFragmentArgs(challengeId=" + challengeId + ')';
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which stays consistent with equals comparing only the id.
        return challengeId;
    }
}
