/*
 * Holds a session with an optional Integer id, a fixed creation time and a mutable update time.
 * Both constructors require the two timestamps, and the masking constructor can set the id to
 * null. equals and hashCode cover all three fields, including the mutable updatedAt.
 */
package app.elbenia.model;

public final class UserSession {
    public final Integer id;
    public final org.threeten.bp.LocalDateTime createdAt;
    /**
     * Not final: reassigning it changes equals and hashCode, so a session stored in a hash-based
     * collection should keep its updatedAt while it is there.
     */
    public org.threeten.bp.LocalDateTime updatedAt;

    public UserSession(
            Integer id,
            org.threeten.bp.LocalDateTime createdAt,
            org.threeten.bp.LocalDateTime updatedAt
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Each set bit in masking replaces the matching parameter with its default value.
    public UserSession(
            Integer id,
            org.threeten.bp.LocalDateTime createdAt,
            org.threeten.bp.LocalDateTime updatedAt,
            int masking
    ) {
        // Unlike UserProfile, this masking constructor provides no default for the timestamps: the
        // checks run first and throw on null whatever bits are set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");

        // Only bit 1 is read. Example: masking 1 with id 7 stores null, while masking 0 keeps 7.
        id = (masking & 1) != 0 ? null : id;

        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UserSession)) return false;

        UserSession userSession = (UserSession) object;
        // areEqual compares the boxed ids by value and treats two nulls as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, userSession.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(createdAt, userSession.createdAt)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(updatedAt, userSession.updatedAt)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null id starts the hash at 0; otherwise Integer's hash is its int value.
        int result = id == null ? 0 : id.hashCode();
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + updatedAt.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UserSession(id=");
        stringBuilder.append(id);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(createdAt);
        stringBuilder.append(", updatedAt=");
        stringBuilder.append(updatedAt);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
