/*
 * Pairs a challenge with its list of ElbeniaEntity values and compares both by value. The
 * constructor rejects a null challenge or list. Equality and hashing delegate to ChallengeEntity
 * and to the list's own equals and hashCode.
 */
package app.data.local.entity;

import java.util.List;

/**
 * Two values are equal only if their challenges are equal and their elbenia lists are equal.
 */
public final class ChallengeWithSoundpacksEntity {
    public final ChallengeEntity challenge;
    public final List<ElbeniaEntity> soundpacks;

    public ChallengeWithSoundpacksEntity(ChallengeEntity challenge, List<ElbeniaEntity> soundpacks) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challenge, "challenge");
        // The list reference is stored as given, so later changes to that list show up in equals,
        // hashCode and toString.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundpacks, "soundpacks");
        this.challenge = challenge;
        this.soundpacks = soundpacks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeWithSoundpacksEntity)) {
            return false;
        }
        ChallengeWithSoundpacksEntity entity = (ChallengeWithSoundpacksEntity) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.challenge, entity.challenge)) {
            return false;
        }
        // List equality is element by element in order, so the same items in another order make
        // the pairs unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.soundpacks, entity.soundpacks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.challenge.hashCode() * 31;
        // For example, an empty soundpacks list has hash 1, so the result is the challenge hash
        // times 31, plus 1.
        return this.soundpacks.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ChallengeWithSoundpacksEntity(challenge=").append(this.challenge)
                .append(", soundpacks=").append(this.soundpacks).append(')').toString();
    }
}
