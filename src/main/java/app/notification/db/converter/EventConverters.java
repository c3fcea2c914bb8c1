/*
 * Maps dates to and from the Long stored in the database through TimeUtils, passing null through
 * unchanged in both directions.
 */
package app.notification.db.converter;

import app.util.TimeUtils;

import org.threeten.bp.LocalDateTime;

public final class EventConverters {
    public final LocalDateTime toDateTime(Long value) {
        return value == null ? null : TimeUtils.toLocalDateTime(value);
    }

    public final Long toTimestamp(LocalDateTime value) {
        return value != null ? Long.valueOf(TimeUtils.toSeconds(value)) : null;
    }
}
