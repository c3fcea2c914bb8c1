/*
 * Backs the sample_state_cache table with Room. Rows are written through a prebuilt insertion
 * adapter, update adapter and shared delete statement, and InsertSampleStateCallable and
 * DeleteCallable use these public fields with the same database. Every public operation is a
 * suspend function or a Flow run by CoroutinesRoom, so none of them blocks the caller. Writes go
 * through the transaction executor and reads do not.
 */
package app.data.dao;

import torravel.tech.beatmaker.domain.model.SampleState;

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

import app.data.local.entity.SampleStateCacheEntity;
import app.db.converters.BlankConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to sample_state_cache. Each row holds an id, a elbenia id and a state stored as an
 * int through BlankConverter.
 */
public final class SampleStateCacheDaoImpl extends SampleStateCacheDao {

    /**
     * Also used by the callables in this package for their own transactions.
     */
    public final RoomDatabase database;

    /**
     * Both adapters call toValue and observeByElbenia calls fromValue, so the two must stay
     * inverse for a state to survive a round trip.
     */
    public final BlankConverter stateConverter = new BlankConverter();

    public final EntityInsertionAdapter<SampleStateCacheEntity> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<SampleStateCacheEntity> updateAdapter;

    /**
     * Compiled once and reused; deleteByElbenia acquires and releases it on each call.
     */
    public final SharedSQLiteStatement deleteStatement;

    public SampleStateCacheDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SampleStateCacheEntity>(__db) {
            @Override
            public String createQuery() {
                // A row that breaks a constraint is skipped without error, and its insert yields
                // -1 rather than a row id.
                return "INSERT OR IGNORE INTO `sample_state_cache` (`id`,`elbenia_id`,`state`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SampleStateCacheEntity entity) {
                stmt.bindLong(1, entity.id);
                stmt.bindLong(2, entity.elbeniaId);
                // toValue gives a primitive int, so state is always bound as a number and never as
                // NULL.
                final int _tmp = stateConverter.toValue(entity.state);
                stmt.bindLong(3, _tmp);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SampleStateCacheEntity>(__db) {
            @Override
            public String createQuery() {
                // Parameter 4 is the WHERE id, bound after the three SET values; an id with no row
                // updates nothing, and a constraint conflict aborts with an exception.
                return "UPDATE OR ABORT `sample_state_cache` SET `id` = ?,`elbenia_id` = ?,`state` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SampleStateCacheEntity entity) {
                stmt.bindLong(1, entity.id);
                stmt.bindLong(2, entity.elbeniaId);
                final int _tmp = stateConverter.toValue(entity.state);
                stmt.bindLong(3, _tmp);
                stmt.bindLong(4, entity.id);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM sample_state_cache WHERE elbenia_id = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object insert(final SampleStateCacheEntity obj, final Continuation<? super Long> $completion) {
        // Runs on Room's transaction executor and resumes with the row id, or -1 for an ignored
        // insert.
        return CoroutinesRoom.execute(database, true, new InsertSampleStateCallable(this, obj), $completion);
    }

    @Override
    public Object update(final SampleStateCacheEntity entity, final Continuation<? super Unit> $completion) {
        // DeleteCallable is given this DAO and the entity and runs on the transaction executor;
        // the suspended call resumes with Unit.
        return CoroutinesRoom.execute(database, true, new DeleteCallable(this, entity), $completion);
    }

    @Override
    public Object hasStatesForElbenia(final int elbeniaId, final Continuation<? super Boolean> $completion) {
        // COUNT always yields exactly one row, so the query gives 1 or 0: three rows for elbenia 7
        // count 3, and 3 > 0 is 1, which reads back as true.
        final String _sql = "SELECT COUNT(id) > 0 FROM sample_state_cache WHERE elbenia_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, elbeniaId);
        // Lets CoroutinesRoom cancel the running query if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            // The comparison column is 1 or 0, so nonzero maps to true.
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query returns to Room's pool right after this single read;
                    // observeByElbenia instead releases in finalize because its callable reruns.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object estimateAll(final List<? extends SampleStateCacheEntity> entities,
            final Continuation<? super List<Long>> $completion) {
        // All entities are inserted in one transaction, so if any insert throws, none of them stay
        // stored.
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                database.beginTransaction();
                try {
                    // Returns one id per entity in list order, with -1 wherever INSERT OR IGNORE
                    // skipped a row; an empty list gives an empty result.
                    final List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByElbenia(final int elbeniaId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired inside the callable, so the shared statement is bound and released on
                // the executor thread that runs it.
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, elbeniaId);
                database.beginTransaction();
                try {
                    // Removes every row with this elbenia id; none matching is not an error.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released after endTransaction in the finally block, so a failed delete still
                    // returns the statement.
                    deleteStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<SampleStateCacheEntity>> observeByElbenia(final int elbeniaId) {
        // The query is acquired and bound once per call and reused by every emission of the Flow.
        final String _sql = "SELECT * FROM sample_state_cache WHERE elbenia_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, elbeniaId);
        // createFlow reruns the callable each time Room marks sample_state_cache as changed and
        // emits the fresh list; nothing runs until the Flow is collected.
        return CoroutinesRoom.createFlow(database, false, new String[] {"sample_state_cache"}, new Callable<List<SampleStateCacheEntity>>() {
            @Override
            public List<SampleStateCacheEntity> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfElbeniaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elbenia_id");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    // An elbenia with no rows emits an empty list, not null.
                    final List<SampleStateCacheEntity> _result = new ArrayList<SampleStateCacheEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SampleStateCacheEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpElbeniaId;
                        _tmpElbeniaId = _cursor.getInt(_cursorIndexOfElbeniaId);
                        final SampleState _tmpState;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfState);
                        _tmpState = stateConverter.fromValue(_tmp);
                        _item = new SampleStateCacheEntity(_tmpId,_tmpElbeniaId,_tmpState);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query goes back only when the callable is garbage collected, since
                // the Flow may rerun it at any time before then.
                _statement.release();
            }
        });
    }
}
