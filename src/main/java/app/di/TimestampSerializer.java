package app.di;

import app.util.TimeUtils;

import java.lang.reflect.Type;

public final class TimestampSerializer implements q.g.e.y_2 {
    public static final TimestampSerializer INSTANCE = new TimestampSerializer();

    @Override // q.g.e.y_2
    public final q.g.e.q_2 serialize(Object obj, Type type, q.g.e.x_2 context) {
        z.b.a.g time = (z.b.a.g) obj;
        z.a.c.k.a module = JsonModule.module;
        // Writes TimeUtils.toSeconds(time) boxed as a Long, so the JSON holds a whole number.
        return new q.g.e.w_2(Long.valueOf(TimeUtils.toSeconds(time)));
    }
}
