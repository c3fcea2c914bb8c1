package app.notification.db.converter;

import app.util.TimeUtils;

import z.b.a.g;

/**
 * Both directions map null to null; dates are stored as epoch seconds.
 */
public final class EventConverters {
    public final g toDateTime(Long value) {
        return value == null ? null : TimeUtils.fromEpochSeconds(value);
    }

    public final Long toTimestamp(g value) {
        return value != null ? Long.valueOf(TimeUtils.toSeconds(value)) : null;
    }
}
