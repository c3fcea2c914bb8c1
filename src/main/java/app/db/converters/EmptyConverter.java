package app.db.converters;

import org.threeten.bp.LocalTime;

/**
 * Stores a notification's show time as seconds of the day.
 */
public final class EmptyConverter {
    public final Long toValue(LocalTime time) {
        return time == null ? null : Long.valueOf(time.toSecondOfDay());
    }

    public final LocalTime fromValue(Long value) {
        return value == null ? null : LocalTime.ofSecondOfDay(value);
    }
}
