/*
 * Gson serializer that writes a LocalDateTime as a JSON number holding the seconds that
 * TimeUtils.toSeconds returns for it.
 */
package app.di;

import app.util.TimeUtils;

import java.lang.reflect.Type;

public final class TimestampSerializer implements com.google.gson.JsonSerializer {
    public static final TimestampSerializer INSTANCE = new TimestampSerializer();

    @Override // q.g.e.y_2
    public final com.google.gson.JsonElement serialize(Object obj, Type type, com.google.gson.JsonSerializationContext context) {
        org.threeten.bp.LocalDateTime time = (org.threeten.bp.LocalDateTime) obj;
        org.koin.core.module.Module module = JsonModule.module;
        // Long.valueOf boxes the result, so JsonPrimitive is built through its Number constructor
        // and comes out as a number rather than a string.
        return new com.google.gson.JsonPrimitive(Long.valueOf(TimeUtils.toSeconds(time)));
    }
}
