/*
 * Gson deserializer that reads a JSON number as a long and turns it into a LocalDateTime through
 * TimeUtils.
 */
package app.di;

import app.util.TimeUtils;

import java.lang.reflect.Type;

public final class DurationDeserializer implements com.google.gson.JsonDeserializer {
    public static final DurationDeserializer INSTANCE = new DurationDeserializer();

    @Override // q.g.e.p_2
    public final Object deserialize(com.google.gson.JsonElement json, Type type, com.google.gson.JsonDeserializationContext context) {
        org.koin.core.module.Module module = JsonModule.module;
        // Hands json.e() to TimeUtils.toLocalDateTime. The shared INSTANCE holds no state.
        return TimeUtils.toLocalDateTime(json.getAsLong());
    }
}
