/*
 * insert and update pass InsertPassedElbeniaTask and UpdatePassedElbeniaTask to
 * CoroutinesRoom.execute with the transaction flag set. Those tasks reach back into this class's
 * public database and adapter fields. getAll runs a plain read outside a transaction and turns
 * each row into an ElbeniaWithPassedLessonsEntity. Statements are compiled by adapters built once
 * in the constructor.
 */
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

import app.data.local.entity.ElbeniaWithPassedLessonsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

/**
 * Data access for soundpacks_with_passed_lessons. elbenia_id is the only column, so it is both
 * the stored value and the key that updates match.
 */
public final class PassedElbeniaDao extends PassedElbeniaDaoBase {
    /**
     * InsertPassedElbeniaTask and UpdatePassedElbeniaTask read this field directly to begin and
     * end their transactions.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ElbeniaWithPassedLessonsEntity> insertionAdapter;
    /**
     * UpdatePassedElbeniaTask calls handle on this adapter once for each update.
     */
    public final EntityDeletionOrUpdateAdapter<ElbeniaWithPassedLessonsEntity> updateAdapter;

    public PassedElbeniaDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ElbeniaWithPassedLessonsEntity>(database) {
            @Override
            public String createQuery() {
                // Conflicting rows are skipped rather than raising, and the insert then reports
                // -1. Recording a elbenia as passed again does not fail.
                return "INSERT OR IGNORE INTO `soundpacks_with_passed_lessons` (`elbenia_id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ElbeniaWithPassedLessonsEntity value) {
                // The int id is widened to a long for the single placeholder.
                statement.bindLong(1, value.elbeniaId);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ElbeniaWithPassedLessonsEntity>(database) {
            @Override
            public String createQuery() {
                // SET and WHERE both receive elbenia_id, leaving the key unchanged. A missing
                // row means zero rows updated, not an error.
                return "UPDATE OR ABORT `soundpacks_with_passed_lessons` SET `elbenia_id` = ? WHERE `elbenia_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ElbeniaWithPassedLessonsEntity value) {
                statement.bindLong(1, value.elbeniaId);
                statement.bindLong(2, value.elbeniaId);
            }
        };
    }

    @Override
    public Object insert(ElbeniaWithPassedLessonsEntity item, Continuation c) {
        // The true flag runs the task as a transaction. InsertPassedElbeniaTask supplies the row
        // id.
        return CoroutinesRoom.execute(this.database, true, new InsertPassedElbeniaTask(this, item), c);
    }

    @Override
    public Object update(ElbeniaWithPassedLessonsEntity item, Continuation c) {
        // The task runs as a transaction, and the continuation receives Unit rather than a count
        // of changed rows.
        return CoroutinesRoom.execute(this.database, true, new UpdatePassedElbeniaTask(this, item), c);
    }

    @Override
    public Object getAll(Continuation<? super List<ElbeniaWithPassedLessonsEntity>> $completion) {
        // The query is acquired before the coroutine starts and released in call's finally block,
        // so it is freed even when reading throws.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM soundpacks_with_passed_lessons", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<ElbeniaWithPassedLessonsEntity>>() {
            @Override
            public List<ElbeniaWithPassedLessonsEntity> call() throws Exception {
                // The false flag skips copying the cursor into memory, and the null argument means
                // no cancellation signal is given to the query.
                Cursor _cursor = DBUtil.query(PassedElbeniaDao.this.database, query, false, null);
                try {
                    // The column is looked up by name and the call throws if it is missing, so a
                    // changed schema fails at once instead of reading column 0.
                    int _cursorIndexOfElbeniaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elbenia_id");
                    // The list is sized to the row count, so an empty table yields an empty list,
                    // never null.
                    List<ElbeniaWithPassedLessonsEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        ElbeniaWithPassedLessonsEntity _item = new ElbeniaWithPassedLessonsEntity(_cursor.getInt(_cursorIndexOfElbeniaId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed first and the pooled query is released after it, both
                    // on success and on error.
                    _cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }
}
