/*
 * A Gson deserializer that reads a JSON number as whole seconds since the Unix epoch. It returns
 * the calendar date of that instant in the zone held by TimeUtils.systemZone.
 */
package app.di;

import app.util.TimeUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public final class LocalDateDeserializer implements JsonDeserializer {
    public static final LocalDateDeserializer INSTANCE = new LocalDateDeserializer();

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        org.koin.core.module.Module module = JsonModule.module;
        // This throws if the element cannot be read as a number. Any time-of-day part of the value
        // is later dropped by toLocalDate.
        long seconds = jsonElement.getAsLong();
        ZoneId zone = TimeUtils.systemZone;
        // The date depends on the zone. For example, 0 seconds gives the first day of the epoch in
        // UTC, but the day before it in any zone behind UTC. Values outside Instant's range throw.
        LocalDate localDate = Instant.ofEpochSecond(seconds).atZone(TimeUtils.systemZone).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "Instant.ofEpochSecond(se…systemZone).toLocalDate()");
        return localDate;
    }
}
