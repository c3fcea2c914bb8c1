/*
 * Converts between Long seconds and LocalDateTime through TimeUtils. Null passes straight through
 * in both directions, so nullable columns stay null.
 */
package app.db.converters;

import app.util.TimeUtils;

import org.threeten.bp.LocalDateTime;

public final class InstantConverter {
    public final LocalDateTime toInstant(Long value) {
        return value == null
                   ? null
                   : TimeUtils.toLocalDateTime(value);
    }

    public final Long fromInstant(LocalDateTime instant) {
        return instant == null
                      ? null
                      : Long.valueOf(TimeUtils.toSeconds(instant));
    }
}
