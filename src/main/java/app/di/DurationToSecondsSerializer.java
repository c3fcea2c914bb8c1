package app.di;

import app.util.TimeUtils;

import java.lang.reflect.Type;

public final class DurationToSecondsSerializer implements q.g.e.y_2 {
    public static final DurationToSecondsSerializer INSTANCE = new DurationToSecondsSerializer();

    @Override // q.g.e.y_2
    public final q.g.e.q_2 serialize(Object obj, Type type, q.g.e.x_2 context) {
        z.b.a.f dateTime = (z.b.a.f) obj;
        z.a.c.k.a module = JsonModule.module;
        z.b.a.q_2 zone = TimeUtils.zone;
        // The result depends on TimeUtils.zone, so changing that zone changes every number this
        // serializer writes.
        Long seconds = dateTime.o().f(TimeUtils.zone).k();
        return new q.g.e.w_2(seconds);
    }
}
