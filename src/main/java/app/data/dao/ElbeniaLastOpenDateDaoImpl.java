/*
 * Persists last-open dates in elbenia_last_open_date using Room adapters built once in the
 * constructor. Insert and update run through Room's coroutine path by handing the entity to small
 * callables. Delete and count block the calling thread, and each first asserts that it is not
 * running inside a suspending transaction. Insert skips an id that is already stored, update
 * rewrites the row with the same id, and delete reuses one shared compiled statement.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.local.entity.ElbeniaLastOpenDateEntity;
import app.db.converters.InstantConverter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores one last-open date per elbenia id, saved as epoch millis through dateConverter.
 */
public final class ElbeniaLastOpenDateDaoImpl extends ElbeniaLastOpenDateDao {

    public final androidx.room.RoomDatabase database;
    public final InstantConverter dateConverter = new InstantConverter();
    public final androidx.room.EntityInsertionAdapter<ElbeniaLastOpenDateEntity> insertionAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<ElbeniaLastOpenDateEntity> updateAdapter;
    public final androidx.room.SharedSQLiteStatement deleteStatement;

    public ElbeniaLastOpenDateDaoImpl(
            androidx.room.RoomDatabase database
    ) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<ElbeniaLastOpenDateEntity>(
                database
        ) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `elbenia_last_open_date` (`id`,`last_open_date`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ElbeniaLastOpenDateEntity entity) {
                statement.bindLong(1, entity.id);
                final Long _tmp;
                // A null converted value is bound as NULL, so a missing date is stored as NULL
                // rather than as 0.
                _tmp = dateConverter.fromInstant(entity.lastOpenDate);
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ElbeniaLastOpenDateEntity>(
                database
        ) {
            @Override
            public String createQuery() {
                // Slot 3 repeats the id for the WHERE clause, so only the row with this id
                // changes. OR ABORT fails the statement on a constraint violation.
                return "UPDATE OR ABORT `elbenia_last_open_date` SET `id` = ?,`last_open_date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ElbeniaLastOpenDateEntity entity) {
                statement.bindLong(1, entity.id);
                final Long _tmp;
                _tmp = dateConverter.fromInstant(entity.lastOpenDate);
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                statement.bindLong(3, entity.id);
            }
        };
        // Compiled once and shared. Each use must pair acquire with release so the statement can
        // be handed out again.
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM elbenia_last_open_date WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final ElbeniaLastOpenDateEntity entity,
            final kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new InsertElbeniaCallable2(this, entity), continuation);
    }

    @Override
    public Object update(final ElbeniaLastOpenDateEntity entity,
            final kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new UpdateElbeniaCallable2(this, entity), continuation);
    }

    @Override
    public void deleteLastOpenDate(final int elbeniaLastOpenDateId) {
        // Throws if called from inside a suspending Room transaction, where this blocking call
        // must not run.
        database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, elbeniaLastOpenDateId);
        // The delete runs in its own transaction and commits only if executeUpdateDelete returns
        // normally. A missing id deletes nothing.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release the shared statement if it is the cached one.
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM elbenia_last_open_date";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            int _result = 0;
            // COUNT(*) yields one row even on an empty table, so an empty table returns 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
