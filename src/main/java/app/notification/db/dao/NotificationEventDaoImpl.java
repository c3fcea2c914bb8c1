/*
 * Implements NotificationEventDao with Room over the notification_events table, whose four columns
 * are id, scheduled_date, shown_date and notification_id. Dates are written as Long values through
 * EventConverters and read back through the same converter. insert runs asynchronously inside a
 * transaction via InsertEventCallable. clear and the two queries run on the calling thread and
 * first assert that no suspending transaction is active. Both queries build
 * NotificationEventEntity objects the same way, looking columns up by name.
 */
package app.notification.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.notification.db.converter.EventConverters;
import app.notification.db.entity.NotificationEventEntity;

import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDateTime;

public final class NotificationEventDaoImpl extends NotificationEventDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<NotificationEventEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteAdapter;
    /**
     * Shared by the insertion adapter and both queries, so stored and queried timestamps use one
     * mapping.
     */
    public final EventConverters converters = new EventConverters();

    public NotificationEventDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR IGNORE makes a row that breaks a constraint, such as a repeated id, be
                // skipped without an error.
                return "INSERT OR IGNORE INTO `notification_events` (`id`,`scheduled_date`,`shown_date`,`notification_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // Parameters 1 to 4 follow the column order in the INSERT. A null id or date binds
                // SQL NULL, which leaves the id value to the table's definition.
                NotificationEventEntity event = (NotificationEventEntity)value;
                if (event.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long)event.id);
                }
                Long l = converters.toTimestamp(event.scheduledDate);
                if (l == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, l);
                }
                Long ll = converters.toTimestamp(event.shownDate);
                if (ll == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, ll);
                }
                statement.bindLong(4, (long) event.notificationId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // One compiled statement reused across clear calls; it must be acquired before each use
        // and released after it.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM notification_events";
            }
        };
    }

    @Override
    public void clear() {
        // Room throws here if this blocking call is made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable e) {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
            throw e;
        }
        // The normal path commits, then returns the shared statement for the next call.
        this.database.endTransaction();
        SharedSQLiteStatement adapter = this.deleteAdapter;
        adapter.release(statement);
    }

    @Override
    public Object insert(Object value, Continuation continuation) {
        // Any argument that is not a NotificationEventEntity fails here with ClassCastException.
        NotificationEventEntity event = (NotificationEventEntity) value;
        // true asks Room to wrap the callable in a transaction. The id reaches the caller through
        // the continuation, and the returned Object may be the coroutine suspension marker rather
        // than the id.
        return CoroutinesRoom.execute(this.database, true, new InsertEventCallable(this, event), continuation);
    }

    @Override
    public List<NotificationEventEntity> getEventsBetween(long from, long to, int notificationId) {
        // BETWEEN includes both bounds, and from and to must be in the same units as
        // EventConverters.toTimestamp. Example: from 100 and to 200 match stored values 100, 150
        // and 200 but not 201. The size 3 matches the three placeholders.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM notification_events WHERE (scheduled_date BETWEEN ? AND ?) AND notification_id=?", 3);
        acquire.bindLong(1, from);
        acquire.bindLong(2, to);
        acquire.bindLong(3, (long) notificationId);
        this.database.assertNotSuspendingTransaction();
        Cursor query = androidx.room.util.DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are found by name, so the column order that SELECT * returns does not
            // matter; a missing column throws.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "scheduled_date");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "shown_date");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "notification_id");
            // Sized to the row count; when no row matches, the result is an empty list rather than
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Integer id = null;
                if (query.isNull(columnIndexOrThrow)) {
                    id = null;
                } else {
                    id = query.getInt(columnIndexOrThrow);
                }
                Long l = null;
                Long scheduledTimestamp = query.isNull(columnIndexOrThrow2) ? null : query.getLong(columnIndexOrThrow2);
                // A NULL scheduled_date or shown_date becomes a null date, which the entity
                // constructor rejects with an exception.
                LocalDateTime scheduledDate = converters.toDateTime(scheduledTimestamp);
                if (!query.isNull(columnIndexOrThrow3)) {
                    l = Long.valueOf(query.getLong(columnIndexOrThrow3));
                }
                LocalDateTime shownDate = converters.toDateTime(l);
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
            // The cursor and the pooled query are both released even when mapping throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public NotificationEventEntity getLatestEvent(int notificationId) {
        NotificationEventEntity result;
        // DESC with LIMIT 1 keeps the row with the greatest scheduled_date; when several rows tie,
        // which one is returned is not fixed.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM notification_events WHERE notification_id=? ORDER BY scheduled_date DESC LIMIT 1", 1);
        acquire.bindLong(1, (long)notificationId);
        this.database.assertNotSuspendingTransaction();
        Cursor query = androidx.room.util.DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "scheduled_date");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "shown_date");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "notification_id");
            if (query.moveToFirst()) {
                Integer id = null;
                if (query.isNull(columnIndexOrThrow)) {
                    id = null;
                } else {
                    id = query.getInt(columnIndexOrThrow);
                }
                Long l = null;
                Long scheduledTimestamp = query.isNull(columnIndexOrThrow2) ? null : query.getLong(columnIndexOrThrow2);
                LocalDateTime scheduledDate = converters.toDateTime(scheduledTimestamp);
                if (!query.isNull(columnIndexOrThrow3)) {
                    l = Long.valueOf(query.getLong(columnIndexOrThrow3));
                }
                LocalDateTime shownDate = converters.toDateTime(l);
                result = new NotificationEventEntity(
                    id,
                    scheduledDate,
                    shownDate,
                    query.getInt(columnIndexOrThrow4)
                );
            } else {
                // When no event exists for this notification id, the method returns null.
                result = null;
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
