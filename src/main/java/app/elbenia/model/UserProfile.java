/*
 * Holds a user's profile: id, favourite genres, paid and trial flags and creation time. Three
 * constructors are offered: a direct one, one with a masking int that swaps chosen parameters for
 * defaults, and a no-argument one that passes 31 so every field takes its default. favoriteGenres
 * may be null, but createdAt may not.
 */
package app.elbenia.model;

import java.util.List;

public final class UserProfile {
    public final int id;
    public final List<Genre> favoriteGenres;
    public final boolean isPaid;
    public final boolean isTrial;
    public final org.threeten.bp.LocalDateTime createdAt;

    public UserProfile(
            int id,
            List<? extends Genre> favoriteGenres,
            boolean isPaid,
            boolean isTrial,
            org.threeten.bp.LocalDateTime createdAt
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        // The cast only widens the generic type; the caller's list is kept as is, and it may be
        // null.
        this.favoriteGenres = (List<Genre>) favoriteGenres;
        this.isPaid = isPaid;
        this.isTrial = isTrial;
        this.createdAt = createdAt;
    }

    // Each set bit in masking replaces the matching parameter with its default value.
    public UserProfile(
            int id,
            List<Genre> favoriteGenres,
            boolean isPaid,
            boolean isTrial,
            org.threeten.bp.LocalDateTime createdAt,
            int masking
    ) {
        // Defaults per bit: 1 gives id 0, 2 gives null genres, 4 gives isPaid false, 8 gives
        // isTrial true, and 16 gives the current local time.
        id = (masking & 1) != 0 ? 0 : id;
        favoriteGenres = (masking & 2) != 0 ? null : favoriteGenres;
        isPaid = (masking & 4) != 0 ? false : isPaid;
        // Unlike isPaid, the default trial flag is true, so a default profile is in trial and
        // unpaid.
        isTrial = (masking & 8) != 0 ? true : isTrial;
        if ((masking & 16) != 0) {
            // The clock is read at construction, so two default profiles made at different moments
            // usually differ in createdAt and are then not equal.
            createdAt = org.threeten.bp.LocalDateTime.now();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createdAt, "now()");
        }
        // Runs after the defaults are applied, so a null createdAt passes only when bit 16 is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");

        this.id = id;
        this.favoriteGenres = favoriteGenres;
        this.isPaid = isPaid;
        this.isTrial = isTrial;
        this.createdAt = createdAt;
    }

    public UserProfile() {
        // 31 sets bits 1 through 16, so all five arguments here are replaced: the result has id 0,
        // null genres, isPaid false, isTrial true and the current time.
        this(0, null, false, false, null, 31);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UserProfile)) return false;

        UserProfile userProfile = (UserProfile) object;

        if (this.id != userProfile.id)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.favoriteGenres, userProfile.favoriteGenres))
            return false;
        if (this.isPaid != userProfile.isPaid)
            return false;
        if (this.isTrial != userProfile.isTrial)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, userProfile.createdAt))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id;
        // A null genre list contributes 0.
        result = 31 * result + (favoriteGenres == null ? 0 : favoriteGenres.hashCode());
        result = 31 * result + (isPaid ? 1 : 0);
        result = 31 * result + (isTrial ? 1 : 0);
        result = 31 * result + createdAt.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("User(id=");
        stringBuilder.append(id);
        stringBuilder.append(", favoriteGenres=");
        stringBuilder.append(favoriteGenres);
        stringBuilder.append(", isPaid=");
        stringBuilder.append(isPaid);
        stringBuilder.append(", isTrial=");
        stringBuilder.append(isTrial);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(createdAt);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
