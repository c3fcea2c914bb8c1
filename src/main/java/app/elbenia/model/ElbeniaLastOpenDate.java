/*
 * Pairs an int id with a non-null LocalDateTime as an immutable value, with equals, hashCode and
 * toString over both fields.
 */
package app.elbenia.model;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;

public final class ElbeniaLastOpenDate {

    public final int id;
    public final LocalDateTime lastOpenDate;

    public ElbeniaLastOpenDate(int id, LocalDateTime lastOpenDate) {
        Intrinsics.checkNotNullParameter(lastOpenDate, "lastOpenDate");
        this.id = id;
        this.lastOpenDate = lastOpenDate;
    }

    @Override
    public String toString() {
        return "ElbeniaLastOpenDate(id=" + id + ", lastOpenDate=" + lastOpenDate + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof ElbeniaLastOpenDate) {
            ElbeniaLastOpenDate another = (ElbeniaLastOpenDate) other;
            // Equal only when both id and lastOpenDate match; LocalDateTime equality compares the
            // date and the time exactly, down to the nanosecond.
            if (id      == another.id
             && Intrinsics.areEqual(lastOpenDate, another.lastOpenDate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = id;
        // No null guard is needed, because the constructor rejects a null lastOpenDate.
        result = 31 * result + lastOpenDate.hashCode();
        return result;
    }

}
