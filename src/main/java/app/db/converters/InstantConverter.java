package app.db.converters;

import app.util.TimeUtils;

import z.b.a.g;

public final class InstantConverter {
    /**
     * Null passes through both ways. The value is converted with TimeUtils in each direction.
     */
    public final g toInstant(Long value) {
        return value == null
                   ? null
                   : TimeUtils.fromEpochSeconds(value);
    }

    public final Long fromInstant(g instant) {
        return instant == null
                      ? null
                      : Long.valueOf(TimeUtils.toSeconds(instant));
    }
}
