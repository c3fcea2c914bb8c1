/*
 * Joins an ElbeniaEntity with its last open date and compares both by value. The constructor
 * rejects null for either part, so equals and hashCode need no null guards.
 */
package app.data.local.entity;

/**
 * lastOpenDate is always hashed here, unlike in ElbeniaWithSamplesEntity where it may be null.
 */
public final class ElbeniaWithLastOpenDateView {
    public final ElbeniaEntity elbenia;
    public final org.threeten.bp.LocalDateTime lastOpenDate;

    public ElbeniaWithLastOpenDateView(ElbeniaEntity elbenia, org.threeten.bp.LocalDateTime lastOpenDate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elbenia, "elbenia");
        // Both parts are required here. A never-opened elbenia cannot be represented by this type
        // and must use ElbeniaWithSamplesEntity instead.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastOpenDate, "lastOpenDate");
        this.elbenia = elbenia;
        this.lastOpenDate = lastOpenDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElbeniaWithLastOpenDateView)) {
            return false;
        }
        ElbeniaWithLastOpenDateView view = (ElbeniaWithLastOpenDateView) other;
        // Delegates to ElbeniaEntity.equals, which covers all of its fields, including the
        // timestamps.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.elbenia, view.elbenia)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastOpenDate, view.lastOpenDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Depends on ElbeniaEntity.hashCode, which includes the mutable updatedAt.
        int result = this.elbenia.hashCode() * 31;
        // The elbenia hash is multiplied by 31 before the date hash is added, so swapping which
        // part carries which value changes the result.
        return this.lastOpenDate.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ElbeniaWithLastOpenDateView(elbenia=").append(this.elbenia)
                .append(", lastOpenDate=").append(this.lastOpenDate).append(')').toString();
    }
}
