package app.notification.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import o.t.h;
import o.t.l;
import o.t.r_2;
import o.t.v_2;
import o.t.y_2;
import o.v.a.f;

import app.notification.db.converter.EventConverters;
import app.notification.db.entity.NotificationEventEntity;

import t.s.d;

import z.b.a.g;

/**
 * Maps rows of notification_events to entities, storing both dates as epoch seconds through
 * EventConverters.
 */
public final class NotificationEventDaoImpl extends NotificationEventDao {
    public final r_2 database;
    public final l<NotificationEventEntity> insertionAdapter;
    public final y_2 deleteAdapter;
    public final EventConverters converters = new EventConverters();

    public NotificationEventDaoImpl(r_2 database) {
        this.database = database;
        this.insertionAdapter = new l(database) {
            @Override
            public String b() {
                // OR IGNORE makes a row that breaks a uniqueness constraint be skipped without
                // raising an error.
                return "INSERT OR IGNORE INTO `notification_events` (`id`,`scheduled_date`,`shown_date`,`notification_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(f statement, Object value) {
                NotificationEventEntity event = (NotificationEventEntity)value;
                // Null values are bound as SQL NULL rather than skipped, so positions 1 to 4
                // always match the column list.
                if (event.id == null) {
                    statement.a0(1);
                } else {
                    statement.I(1, (long)event.id);
                }
                Long l = converters.toTimestamp(event.scheduledDate);
                if (l == null) {
                    statement.a0(2);
                } else {
                    statement.I(2, l);
                }
                Long ll = converters.toTimestamp(event.shownDate);
                if (ll == null) {
                    statement.a0(3);
                } else {
                    statement.I(3, ll);
                }
                // notificationId is a primitive int, so this column is never bound as NULL.
                statement.I(4, (long) event.notificationId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAdapter = new y_2(database) {
            @Override
            public String b() {
                return "DELETE FROM notification_events";
            }
        };
    }

    @Override
    public void clear() {
        this.database.b();
        f statement = this.deleteAdapter.a();
        this.database.c();
        // p is reached only if q returns normally; h runs on both paths, and on failure the
        // statement is handed back before rethrowing.
        try {
            statement.q();
            this.database.p();
        } catch (Throwable e) {
            this.database.h();
            this.deleteAdapter.c(statement);
            throw e;
        }
        this.database.h();
        y_2 adapter = this.deleteAdapter;
        // The adapter flag is reset only when this statement is the adapter's own cached one.
        if (statement == adapter.c) {
            adapter.a.set(false);
        }
    }

    @Override
    public Object insert(Object value, d continuation) {
        NotificationEventEntity event = (NotificationEventEntity) value;
        // The insert runs as a Callable; its result is the Long returned by the insertion adapter.
        return h.c(this.database, true, new InsertEventCallable(this, event), continuation);
    }

    @Override
    public List<NotificationEventEntity> getEventsBetween(long from, long to, int notificationId) {
        // BETWEEN includes both ends: from=100 and to=200 match rows scheduled at 100 and at 200.
        v_2 acquire = v_2.g("SELECT * FROM notification_events WHERE (scheduled_date BETWEEN ? AND ?) AND notification_id=?", 3);
        acquire.I(1, from);
        acquire.I(2, to);
        acquire.I(3, (long) notificationId);
        this.database.b();
        Cursor query = o.t.c0.b_2.b(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = o.r.y.f.V(query, "id");
            int columnIndexOrThrow2 = o.r.y.f.V(query, "scheduled_date");
            int columnIndexOrThrow3 = o.r.y.f.V(query, "shown_date");
            int columnIndexOrThrow4 = o.r.y.f.V(query, "notification_id");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Integer id = null;
                // A NULL id column maps to a null Integer instead of 0.
                if (query.isNull(columnIndexOrThrow)) {
                    id = null;
                } else {
                    id = query.getInt(columnIndexOrThrow);
                }
                Long l = null;
                Long scheduledTimestamp = query.isNull(columnIndexOrThrow2) ? null : query.getLong(columnIndexOrThrow2);
                g scheduledDate = converters.toDateTime(scheduledTimestamp);
                if (!query.isNull(columnIndexOrThrow3)) {
                    l = Long.valueOf(query.getLong(columnIndexOrThrow3));
                }
                g shownDate = converters.toDateTime(l);
                arrayList.add(
                    new NotificationEventEntity(
                        id,
                        scheduledDate,
                        shownDate,
                        query.getInt(columnIndexOrThrow4)
                    )
                );
            }
            return arrayList;
        } finally {
            query.close();
            acquire.m();
        }
    }

    @Override
    public NotificationEventEntity getLatestEvent(int notificationId) {
        NotificationEventEntity result;
        // Picks the row with the greatest scheduled_date; among equal dates the chosen row is not
        // defined.
        v_2 acquire = v_2.g("SELECT * FROM notification_events WHERE notification_id=? ORDER BY scheduled_date DESC LIMIT 1", 1);
        acquire.I(1, (long)notificationId);
        this.database.b();
        Cursor query = o.t.c0.b_2.b(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = o.r.y.f.V(query, "id");
            int columnIndexOrThrow2 = o.r.y.f.V(query, "scheduled_date");
            int columnIndexOrThrow3 = o.r.y.f.V(query, "shown_date");
            int columnIndexOrThrow4 = o.r.y.f.V(query, "notification_id");
            if (query.moveToFirst()) {
                Integer id = null;
                if (query.isNull(columnIndexOrThrow)) {
                    id = null;
                } else {
                    id = query.getInt(columnIndexOrThrow);
                }
                Long l = null;
                Long scheduledTimestamp = query.isNull(columnIndexOrThrow2) ? null : query.getLong(columnIndexOrThrow2);
                g scheduledDate = converters.toDateTime(scheduledTimestamp);
                if (!query.isNull(columnIndexOrThrow3)) {
                    l = Long.valueOf(query.getLong(columnIndexOrThrow3));
                }
                g shownDate = converters.toDateTime(l);
                result = new NotificationEventEntity(
                    id,
                    scheduledDate,
                    shownDate,
                    query.getInt(columnIndexOrThrow4)
                );
            } else {
                // An empty result for this notificationId yields null.
                result = null;
            }
            return result;
        } finally {
            query.close();
            acquire.m();
        }
    }
}
