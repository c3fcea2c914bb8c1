/*
 * Room data access for saved_presets, whose rows hold an elbenia id, a nullable name, a states
 * list stored as text and an integer id. Inserts and updates run InsertPresetTask and
 * UpdatePresetTask, which use this class's public database and adapters. States are encoded
 * through listConverter on the way in and decoded with Gson on the way out. count and deleteById
 * are one-shot coroutine calls, while getFlowByElbeniaId returns a flow that re-runs its query
 * whenever saved_presets changes.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.local.entity.PresetEntity;

import app.db.converters.KeyListConverter;
import app.db.converters.SummaryListTypeToken;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PresetDao extends PresetDaoBase {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PresetEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<PresetEntity> updateAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;
    /**
     * The insert binding and the update binding both use this converter to turn the states list
     * into a string.
     */
    public final KeyListConverter listConverter = new KeyListConverter();

    public PresetDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PresetEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL and passes any other value through
                // unchanged, so an id of 7 is written as 7. A conflicting row is skipped and the
                // insert reports -1.
                return "INSERT OR IGNORE INTO `saved_presets` (`elbenia_id`,`name`,`states`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PresetEntity value) {
                statement.bindLong(1, value.elbeniaId);
                // A missing name is bound as SQL NULL, and the read path maps NULL back to a null
                // name.
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                statement.bindString(3, PresetDao.this.listConverter.encodeKeys(value.states));
                statement.bindLong(4, value.id);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PresetEntity>(database) {
            @Override
            public String createQuery() {
                // Every column, id included, is rewritten. WHERE matches on value.id, which is
                // also bound to the SET placeholder, so the key stays the same.
                return "UPDATE OR ABORT `saved_presets` SET `elbenia_id` = ?,`name` = ?,`states` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PresetEntity value) {
                statement.bindLong(1, value.elbeniaId);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                statement.bindString(3, PresetDao.this.listConverter.encodeKeys(value.states));
                statement.bindLong(4, value.id);
                statement.bindLong(5, value.id);
            }
        };
        new AtomicBoolean(false);
        // The statement is compiled once and shared. deleteById acquires it for each call and must
        // release it afterwards.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM saved_presets WHERE id = ?";
            }
        };
    }

    @Override
    public Object insert(PresetEntity item, Continuation c) {
        return CoroutinesRoom.execute(this.database, true, new InsertPresetTask(this, item), c);
    }

    @Override
    public Object update(PresetEntity item, Continuation c) {
        return CoroutinesRoom.execute(this.database, true, new UpdatePresetTask(this, item), c);
    }

    @Override
    public Object count(Continuation<? super Integer> $completion) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM saved_presets", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(PresetDao.this.database, query, false, null);
                try {
                    // COUNT(*) returns one row, so this normally yields the count, for example 3
                    // for three presets. null comes back only if no row or a NULL value is read.
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? Integer.valueOf(_cursor.getInt(0)) : null;
                } finally {
                    _cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteById(final int id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = PresetDao.this.deleteByIdStatement.acquire();
                // The id is bound before the transaction starts. An id with no matching row
                // deletes nothing and still returns Unit.
                _stmt.bindLong(1, id);
                PresetDao.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    PresetDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PresetDao.this.database.endTransaction();
                    // Releasing in finally returns the shared statement for reuse even when the
                    // delete throws.
                    PresetDao.this.deleteByIdStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<PresetEntity>> getFlowByElbeniaId(int elbeniaId) {
        // The query is bound once and reused each time the flow re-runs, so it is released only
        // when the callable is finalized, not after each call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM saved_presets WHERE elbenia_id = ?", 1);
        query.bindLong(1, elbeniaId);
        // Listing saved_presets makes Room re-run call and emit a fresh list after any change to
        // that table, not only changes to this elbenia's rows.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"saved_presets"}, new Callable<List<PresetEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<PresetEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(PresetDao.this.database, query, false, null);
                try {
                    int _cursorIndexOfElbeniaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elbenia_id");
                    int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStates = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "states");
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    List<PresetEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpElbeniaId = _cursor.getInt(_cursorIndexOfElbeniaId);
                        // name and states may be NULL in the table, and both become Java nulls
                        // here.
                        String _tmpName = null;
                        if (!_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfStates)) {
                            _tmp = _cursor.getString(_cursorIndexOfStates);
                        }
                        // states are stored as a JSON list
                        List _tmpStates = (List) new Gson().fromJson(_tmp, new SummaryListTypeToken().getType());
                        // A NULL states column leaves _tmp null, and Gson returns null for null
                        // input, so such a row gets null states.
                        PresetEntity _item = new PresetEntity(_tmpElbeniaId, _tmpName, _tmpStates, _cursor.getInt(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here, because the query must survive for later
                    // emissions of the flow.
                    _cursor.close();
                }
            }
        });
    }
}
