/*
 * Gson serializer that writes a LocalDate as the epoch second at which that date starts in
 * TimeUtils.systemZone.
 */
package app.di;

import app.util.TimeUtils;

import java.lang.reflect.Type;

public final class DurationToSecondsSerializer implements com.google.gson.JsonSerializer {
    public static final DurationToSecondsSerializer INSTANCE = new DurationToSecondsSerializer();

    @Override // q.g.e.y_2
    public final com.google.gson.JsonElement serialize(Object obj, Type type, com.google.gson.JsonSerializationContext context) {
        org.threeten.bp.LocalDate dateTime = (org.threeten.bp.LocalDate) obj;
        org.koin.core.module.Module module = JsonModule.module;
        org.threeten.bp.ZoneId zone = TimeUtils.systemZone;
        // atStartOfDay pins the time to midnight, so only the date and the zone decide the number;
        // with a UTC zone, 1970-01-02 gives 86400.
        Long seconds = dateTime.atStartOfDay().atZone(TimeUtils.systemZone).toEpochSecond();
        return new com.google.gson.JsonPrimitive(seconds);
    }
}
