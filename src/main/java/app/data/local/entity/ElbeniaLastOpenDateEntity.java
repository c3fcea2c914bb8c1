/*
 * Records when an elbenia, identified by id, was last opened, as an immutable id and date pair
 * with value equality. The constructor rejects a null date, so every instance has one.
 */
package app.data.local.entity;

public final class ElbeniaLastOpenDateEntity {
    public final int id;
    public final org.threeten.bp.LocalDateTime lastOpenDate;

    public ElbeniaLastOpenDateEntity(int id, org.threeten.bp.LocalDateTime lastOpenDate) {
        // Because this check runs, hashCode below can call lastOpenDate.hashCode without a null
        // guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastOpenDate, "lastOpenDate");
        this.id = id;
        this.lastOpenDate = lastOpenDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElbeniaLastOpenDateEntity)) {
            return false;
        }
        ElbeniaLastOpenDateEntity entity = (ElbeniaLastOpenDateEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        // Two records for the same id but different dates are unequal, so they count as separate
        // values.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastOpenDate, entity.lastOpenDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id * 31;
        // For example, id 2 gives 62 plus the date's hash.
        return this.lastOpenDate.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ElbeniaLastOpenDateEntity(id=").append(this.id).append(", lastOpenDate=")
                .append(this.lastOpenDate).append(')').toString();
    }
}
