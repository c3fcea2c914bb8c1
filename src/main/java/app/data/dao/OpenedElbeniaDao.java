package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.local.entity.ElbeniaWithOpenedLessonsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

/**
 * Data access for soundpacks_with_opened_lessons. elbenia_id is the only column, so it is both
 * the stored value and the key that updates match on.
 */
public final class OpenedElbeniaDao extends OpenedElbeniaDaoBase {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ElbeniaWithOpenedLessonsEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<ElbeniaWithOpenedLessonsEntity> updateAdapter;

    public OpenedElbeniaDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ElbeniaWithOpenedLessonsEntity>(database) {
            @Override
            public String createQuery() {
                // A conflicting row is skipped instead of raising, and insert then reports -1.
                // Marking the same elbenia opened again does not fail.
                return "INSERT OR IGNORE INTO `soundpacks_with_opened_lessons` (`elbenia_id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ElbeniaWithOpenedLessonsEntity value) {
                statement.bindLong(1, value.elbeniaId);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ElbeniaWithOpenedLessonsEntity>(database) {
            @Override
            public String createQuery() {
                // SET and WHERE both get elbenia_id, so the key stays unchanged. With no
                // matching row nothing is written and no error occurs.
                return "UPDATE OR ABORT `soundpacks_with_opened_lessons` SET `elbenia_id` = ? WHERE `elbenia_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ElbeniaWithOpenedLessonsEntity value) {
                statement.bindLong(1, value.elbeniaId);
                statement.bindLong(2, value.elbeniaId);
            }
        };
    }

    @Override
    public Object insert(ElbeniaWithOpenedLessonsEntity item, Continuation c) {
        // The true flag runs the task inside a transaction. The continuation gets the row id from
        // InsertElbeniaTask.
        return CoroutinesRoom.execute(this.database, true, new InsertElbeniaTask(this, item), c);
    }

    @Override
    public Object update(ElbeniaWithOpenedLessonsEntity item, Continuation c) {
        return CoroutinesRoom.execute(this.database, true, new UpdateElbeniaTask(this, item), c);
    }

    @Override
    public Object getAll(Continuation<? super List<ElbeniaWithOpenedLessonsEntity>> $completion) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM soundpacks_with_opened_lessons", 0);
        // This is a read, so it runs without a transaction. The cancellation signal lets the query
        // stop if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<ElbeniaWithOpenedLessonsEntity>>() {
            @Override
            public List<ElbeniaWithOpenedLessonsEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(OpenedElbeniaDao.this.database, query, false, null);
                try {
                    int _cursorIndexOfElbeniaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elbenia_id");
                    List<ElbeniaWithOpenedLessonsEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        ElbeniaWithOpenedLessonsEntity _item = new ElbeniaWithOpenedLessonsEntity(_cursor.getInt(_cursorIndexOfElbeniaId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even if reading throws. The released query must not be reused
                    // afterwards.
                    _cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }
}
