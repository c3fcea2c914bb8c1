package app.di;

import app.util.TimeUtils;

import java.lang.reflect.Type;

public final class DurationDeserializer implements q.g.e.p_2 {
    public static final DurationDeserializer INSTANCE = new DurationDeserializer();

    @Override // q.g.e.p_2
    public final Object deserialize(q.g.e.q_2 json, Type type, q.g.e.o_2 context) {
        z.a.c.k.a module = JsonModule.module;
        // Hands json.e() to TimeUtils.fromEpochSeconds. The shared INSTANCE holds no state.
        return TimeUtils.fromEpochSeconds(json.e());
    }
}
