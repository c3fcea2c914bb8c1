/*
 * Pairs a notification id with the default time of day to show it, as an immutable value compared
 * by both fields.
 */
package app.elbenia.model;

public final class SystemNotificationData {
    public final int id;
    public final org.threeten.bp.LocalTime defaultShowTime;

    public SystemNotificationData(int id, org.threeten.bp.LocalTime defaultShowTime) {
        // Throws at once if no default time is given; the id is a primitive and needs no check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultShowTime, "defaultShowTime");
        this.id = id;
        this.defaultShowTime = defaultShowTime;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SystemNotificationData)) return false;

        SystemNotificationData systemNotificationData = (SystemNotificationData) object;

        if (this.id != systemNotificationData.id)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.defaultShowTime, systemNotificationData.defaultShowTime))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id;
        // LocalTime hashes by its time value, so equal times give equal hashes and hashCode stays
        // consistent with equals.
        result = 31 * result + defaultShowTime.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SystemNotificationData(id=");
        stringBuilder.append(id);
        stringBuilder.append(", defaultShowTime=");
        stringBuilder.append(defaultShowTime);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
