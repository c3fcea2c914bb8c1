/*
 * Wraps a single challenge id with value equality, so a set of these holds each challenge id at
 * most once.
 */
package app.data.local.entity;

public final class OpenedChallengeEntity {
    public final int challengeId;

    public OpenedChallengeEntity(int challengeId) {
        this.challengeId = challengeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenedChallengeEntity)) {
            return false;
        }
        OpenedChallengeEntity entity = (OpenedChallengeEntity) other;
        // Only the id is compared. No other state exists.
        return this.challengeId == entity.challengeId;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself. For example, challengeId 5 hashes to 5.
        return this.challengeId;
    }

    @Override
    public String toString() {
        return new StringBuilder("OpenedChallengeEntity(challengeId=").append(this.challengeId).append(')')
                .toString();
    }
}
