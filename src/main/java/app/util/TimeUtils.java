/*
 * Converts between epoch time and LocalDateTime in the device's default zone. The zone is read
 * once when the class loads, so a later change of the default zone is not seen.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public final class TimeUtils {
    public static final ZoneId systemZone = ZoneId.systemDefault();

    /** The same zone under the name the workers, notifications and serializers read. */
    public static final ZoneId zone = systemZone;

    public static final LocalDateTime toLocalDateTime(long seconds) {
        LocalDateTime dateTime = Instant.ofEpochSecond(seconds).atZone(systemZone).toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(dateTime, "Instant.ofEpochSecond(se\u2026emZone).toLocalDateTime()");
        return dateTime;
    }

    public static final long toMillis(LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "$this$toMillis");
        ZonedDateTime zonedDateTime = dateTime.atZone(systemZone);
        // Keeps the nanosecond part, then truncates to milliseconds; for example
        // 10:00:00.123456789 gives an epoch value ending in 123.
        return Instant.ofEpochSecond(zonedDateTime.toEpochSecond(), zonedDateTime.toLocalTime().getNano()).toEpochMilli();
    }

    public static final long toSeconds(LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "$this$toSeconds");
        // Fractional seconds are dropped, and a local time in a daylight-saving gap or overlap is
        // resolved by atZone before converting.
        return dateTime.atZone(systemZone).toEpochSecond();
    }
}
