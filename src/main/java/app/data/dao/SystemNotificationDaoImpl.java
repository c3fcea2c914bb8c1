/*
 * Maps SystemNotificationDataEntity to the system_notifications table with Room. Single-row insert
 * and update run on Room's transaction executor through InsertSystemNotificationCallable and
 * DeleteSystemNotificationCallable, which use this object's database and adapters. getAll is a
 * blocking read that must be called off the main thread. processAll runs the inherited batch logic
 * inside one transaction. The id comes from getNotificationId, and both adapters bind it the same
 * way.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.local.entity.SystemNotificationDataEntity;
import app.db.converters.EmptyConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room access to system_notifications. Each row stores an id and default_show_time, and the show
 * time goes through EmptyConverter as a nullable long.
 */
public final class SystemNotificationDaoImpl extends SystemNotificationDao {

    public final RoomDatabase database;

    /**
     * toValue and fromValue must be inverses, or a saved show time reads back different.
     */
    public final EmptyConverter timeConverter = new EmptyConverter();

    public final EntityInsertionAdapter<SystemNotificationDataEntity> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<SystemNotificationDataEntity> updateAdapter;

    public SystemNotificationDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SystemNotificationDataEntity>(__db) {
            @Override
            public String createQuery() {
                // A row that breaks a constraint is skipped without error and leaves the stored
                // row as it was.
                return "INSERT OR IGNORE INTO `system_notifications` (`id`,`default_show_time`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SystemNotificationDataEntity entity) {
                stmt.bindLong(1, entity.getNotificationId());
                // A null Long binds NULL; otherwise the converted number is stored.
                final Long _tmp = timeConverter.toValue(entity.getDefaultShowTime());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SystemNotificationDataEntity>(__db) {
            @Override
            public String createQuery() {
                // A constraint conflict aborts the statement with an exception, rolling back the
                // caller's transaction.
                return "UPDATE OR ABORT `system_notifications` SET `id` = ?,`default_show_time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SystemNotificationDataEntity entity) {
                stmt.bindLong(1, entity.getNotificationId());
                final Long _tmp = timeConverter.toValue(entity.getDefaultShowTime());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                // Parameter 3 picks the row to change by its current id; with no such row nothing
                // is updated.
                stmt.bindLong(3, entity.getNotificationId());
            }
        };
    }

    @Override
    public Object insert(final SystemNotificationDataEntity entity,
            final Continuation<? super Long> $completion) {
        // Resumes with the new row id, or -1 when the insert was ignored.
        return CoroutinesRoom.execute(database, true, new InsertSystemNotificationCallable(this, entity), $completion);
    }

    @Override
    public Object update(final SystemNotificationDataEntity entity,
            final Continuation<? super Unit> $completion) {
        // DeleteSystemNotificationCallable writes the entity through updateAdapter; no row is
        // deleted.
        return CoroutinesRoom.execute(database, true, new DeleteSystemNotificationCallable(this, entity), $completion);
    }

    @Override
    public List<SystemNotificationDataEntity> getAll() {
        final String _sql = "SELECT * FROM system_notifications";
        // There are no arguments, so zero slots are acquired; the query is returned to the pool in
        // the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here on the main thread unless main-thread queries are allowed.
        database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfNotificationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDefaultShowTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "default_show_time");
            // An empty table gives an empty list; getCount presizes it.
            final List<SystemNotificationDataEntity> _result = new ArrayList<SystemNotificationDataEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SystemNotificationDataEntity _item;
                final int _tmpNotificationId;
                _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                final org.threeten.bp.LocalTime _tmpDefaultShowTime;
                final Long _tmp;
                // isNull guards against getLong turning NULL into 0, so a missing show time stays
                // null on its way into fromValue.
                if (_cursor.isNull(_cursorIndexOfDefaultShowTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDefaultShowTime);
                }
                // Which LocalTime a null or a number becomes is decided by EmptyConverter.
                _tmpDefaultShowTime = timeConverter.fromValue(_tmp);
                _item = new SystemNotificationDataEntity(_tmpNotificationId,_tmpDefaultShowTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed and released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object processAll(
            final List<? extends SystemNotificationDataEntity> entities,
            final Continuation<? super Unit> $completion) {
        // Every write of the inherited processAll commits together, or all of them are rolled back
        // if it throws.
        return androidx.room.RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(final Continuation<? super Unit> continuation) {
                // The super call avoids re-entering this override, which would wrap the
                // transaction again without end.
                return SystemNotificationDaoImpl.super.processAll(entities, continuation);
            }
        }, $completion);
    }
}
