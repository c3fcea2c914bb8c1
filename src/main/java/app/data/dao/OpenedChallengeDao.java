/*
 * Room data access for the opened_challenges table, whose only column is challenge_id. Insert and
 * update hand InsertChallengeTask and UpdateChallengeTask to CoroutinesRoom.execute with the
 * transaction flag set, and those tasks call back into this class's public database and adapter
 * fields. getAll reads every row outside a transaction and maps each one to an
 * OpenedChallengeEntity. Both adapters are built once in the constructor and reused by every call.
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

import app.data.local.entity.OpenedChallengeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

public final class OpenedChallengeDao extends ElbeniaDao {
    /**
     * InsertChallengeTask and UpdateChallengeTask read this field directly to begin and end their
     * transactions.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<OpenedChallengeEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<OpenedChallengeEntity> updateAdapter;

    public OpenedChallengeDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<OpenedChallengeEntity>(database) {
            @Override
            public String createQuery() {
                // A conflicting row is skipped instead of raising an error, and insertAndReturnId
                // then reports -1. Opening the same challenge twice does not fail.
                return "INSERT OR IGNORE INTO `opened_challenges` (`challenge_id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OpenedChallengeEntity value) {
                statement.bindLong(1, value.challengeId);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<OpenedChallengeEntity>(database) {
            @Override
            public String createQuery() {
                // SET and WHERE both get the same challenge_id, so the key never changes. With no
                // matching row, zero rows are written and no error occurs.
                return "UPDATE OR ABORT `opened_challenges` SET `challenge_id` = ? WHERE `challenge_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OpenedChallengeEntity value) {
                statement.bindLong(1, value.challengeId);
                statement.bindLong(2, value.challengeId);
            }
        };
    }

    @Override
    public Object insert(OpenedChallengeEntity item, Continuation c) {
        // The true flag runs the task as a transaction, and the continuation receives the Long row
        // id.
        return CoroutinesRoom.execute(this.database, true, new InsertChallengeTask(this, item), c);
    }

    @Override
    public Object update(OpenedChallengeEntity item, Continuation c) {
        return CoroutinesRoom.execute(this.database, true, new UpdateChallengeTask(this, item), c);
    }

    @Override
    public Object getAll(Continuation<? super List<OpenedChallengeEntity>> $completion) {
        // The query object comes from Room's pool and is released in call's finally block, after
        // the cursor is closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM opened_challenges", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<OpenedChallengeEntity>>() {
            @Override
            public List<OpenedChallengeEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(OpenedChallengeDao.this.database, query, false, null);
                try {
                    // The column is looked up by name and the call throws if it is missing,
                    // instead of reading a wrong index.
                    int _cursorIndexOfChallengeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
                    // The list is sized to the row count, so an empty table yields an empty list,
                    // never null.
                    List<OpenedChallengeEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        OpenedChallengeEntity _item = new OpenedChallengeEntity(_cursor.getInt(_cursorIndexOfChallengeId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, and both happen even when
                    // reading throws.
                    _cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }
}
