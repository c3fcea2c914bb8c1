package app.util;

import t.u.c.Intrinsics;

import z.b.a.Instant;
import z.b.a.LocalDateTime;
import z.b.a.ZoneId;
import z.b.a.ZonedDateTime;

public final class TimeUtils {
    /**
     * Fixed once when the class loads; all conversions below share this zone, so results from them
     * agree with each other.
     */
    public static final ZoneId systemZone = ZoneId.i();

    public static final LocalDateTime toLocalDateTime(long seconds) {
        LocalDateTime dateTime = Instant.k(seconds).f(systemZone).p;
        Intrinsics.d(dateTime, "Instant.ofEpochSecond(se\u2026emZone).toLocalDateTime()");
        return dateTime;
    }

    /**
     * The local date-time is read in systemZone, so the same value yields different instants in
     * different zones.
     */
    public static final long toMillis(LocalDateTime dateTime) {
        Intrinsics.e(dateTime, "$this$toMillis");
        ZonedDateTime zonedDateTime = dateTime.f(systemZone);
        return Instant.l(zonedDateTime.k(), zonedDateTime.n().x).q();
    }

    public static final long toSeconds(LocalDateTime dateTime) {
        Intrinsics.e(dateTime, "$this$toSeconds");
        return dateTime.f(systemZone).k();
    }
}
