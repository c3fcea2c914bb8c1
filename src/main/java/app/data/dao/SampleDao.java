/*
 * Stores, reads and clears rows of the sample table through Room. The constructor builds an
 * insertion adapter, an update adapter and a shared delete statement once. The suspend insert and
 * update hand the entity to InsertSampleCallable or DeleteSampleCallable, which reach back into
 * these public fields and the database. deleteByElbeniaId and getByElbeniaId block and must run
 * off the main thread, while processAll wraps the inherited batch logic in one Room transaction.
 * Both adapters bind the same ten columns in the same order, so a column change must be made in
 * both binds and in the read.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.local.entity.SampleEntity;
import app.db.converters.BareConverter;
import app.elbenia.model.SampleGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SampleDao extends LessonDaoBase {

    /**
     * Shared with the callables, which open and close transactions on it directly.
     */
    public final RoomDatabase database;

    /**
     * Turns SampleGroup into the sample_group string and back; the two directions must match for a
     * group to survive a round trip.
     */
    public final BareConverter sampleGroupConverter = new BareConverter();

    /**
     * Used by InsertSampleCallable; its bind must match the ten placeholders in createQuery one
     * for one.
     */
    public final EntityInsertionAdapter<SampleEntity> insertionAdapter;

    /**
     * Used by DeleteSampleCallable to run the UPDATE; it binds eleven parameters, the last being
     * the id for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<SampleEntity> updateAdapter;

    /**
     * One compiled DELETE reused across calls; each user must acquire it and release it when done.
     */
    public final SharedSQLiteStatement deleteStatement;

    public SampleDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SampleEntity>(__db) {
            @Override
            public String createQuery() {
                // A row that breaks a constraint is skipped rather than replaced, and no error is
                // raised.
                return "INSERT OR IGNORE INTO `sample` (`id`,`sample_type`,`elbenia_id`,`is_loop`,`audio_url`,`sample_group`,`channel`,`position`,`is_enabled`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SampleEntity entity) {
                // Placeholders are 1-based and follow the column list: id at 1, sample_type at 2,
                // and so on up to duration at 10.
                stmt.bindLong(1, entity.id);
                if (entity.sampleType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.sampleType);
                }
                stmt.bindLong(3, entity.elbeNiaId);
                // SQLite has no boolean type, so isLoop is stored as 1 or 0; the read maps any
                // nonzero value back to true.
                final int _tmp = entity.isLoop ? 1 : 0;
                stmt.bindLong(4, _tmp);
                // The audio_url column is filled from audioName.
                if (entity.audioName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.audioName);
                }
                // The converter may return null, which becomes a NULL column rather than a string.
                final String _tmp_1 = sampleGroupConverter.toValue(entity.sampleGroup);
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                stmt.bindLong(7, entity.channel);
                stmt.bindLong(8, entity.position);
                final int _tmp_2 = entity.isEnabled ? 1 : 0;
                stmt.bindLong(9, _tmp_2);
                // duration is a nullable Long: null binds NULL, otherwise its value; the read
                // restores null the same way.
                if (entity.duration == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.duration);
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SampleEntity>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT: a constraint conflict aborts this statement with an exception,
                // which makes the calling callable's transaction roll back.
                return "UPDATE OR ABORT `sample` SET `id` = ?,`sample_type` = ?,`elbenia_id` = ?,`is_loop` = ?,`audio_url` = ?,`sample_group` = ?,`channel` = ?,`position` = ?,`is_enabled` = ?,`duration` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SampleEntity entity) {
                stmt.bindLong(1, entity.id);
                if (entity.sampleType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.sampleType);
                }
                stmt.bindLong(3, entity.elbeNiaId);
                final int _tmp = entity.isLoop ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (entity.audioName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.audioName);
                }
                final String _tmp_1 = sampleGroupConverter.toValue(entity.sampleGroup);
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                stmt.bindLong(7, entity.channel);
                stmt.bindLong(8, entity.position);
                final int _tmp_2 = entity.isEnabled ? 1 : 0;
                stmt.bindLong(9, _tmp_2);
                if (entity.duration == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.duration);
                }
                // Parameter 11 is the WHERE id; because the same id is also written at 1, the row
                // keeps its id, and an id with no row updates nothing.
                stmt.bindLong(11, entity.id);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every sample of one elbenia. If no rows match, it does nothing.
                return "DELETE FROM sample WHERE elbenia_id=?";
            }
        };
    }

    @Override
    public Object insert(final SampleEntity obj, final Continuation<? super Long> $completion) {
        // true runs InsertSampleCallable on Room's transaction executor; the suspended call
        // resumes with the row id, or -1 when the insert was ignored.
        return CoroutinesRoom.execute(database, true, new InsertSampleCallable(this, obj), $completion);
    }

    @Override
    public Object update(final SampleEntity entity, final Continuation<? super Unit> $completion) {
        // DeleteSampleCallable writes entity through updateAdapter in a transaction, matching the
        // stored row by entity.id; no row is deleted.
        return CoroutinesRoom.execute(database, true, new DeleteSampleCallable(this, entity), $completion);
    }

    @Override
    public void deleteByElbeniaId(final int elbeniaId) {
        // Room throws here when this is called on the main thread, unless main-thread queries were
        // allowed.
        database.assertNotMainThread();
        // acquire hands out the shared compiled statement; the release in the finally block
        // returns it even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, elbeniaId);
        database.beginTransaction();
        try {
            // Deleting zero rows is not an error; the returned count is discarded.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public List<SampleEntity> getByElbeniaId(final int elbeNiaId) {
        // This read blocks. It returns an empty list when the elbenia has no samples.
        final String _sql = "SELECT * FROM sample WHERE elbenia_id=?";
        // Taken from Room's query pool with one argument slot and returned by release after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, elbeNiaId);
        database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indices are looked up by name once before the loop; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSampleType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample_type");
            final int _cursorIndexOfElbeNiaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elbenia_id");
            final int _cursorIndexOfIsLoop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_loop");
            final int _cursorIndexOfAudioName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
            final int _cursorIndexOfSampleGroup = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample_group");
            final int _cursorIndexOfChannel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfIsEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
            final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            // Presized from getCount, so adding the rows never grows the array.
            final List<SampleEntity> _result = new ArrayList<SampleEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SampleEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpSampleType;
                if (_cursor.isNull(_cursorIndexOfSampleType)) {
                    _tmpSampleType = null;
                } else {
                    _tmpSampleType = _cursor.getString(_cursorIndexOfSampleType);
                }
                final int _tmpElbeNiaId;
                _tmpElbeNiaId = _cursor.getInt(_cursorIndexOfElbeNiaId);
                final boolean _tmpIsLoop;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLoop);
                // Any nonzero stored value reads as true, so 1 and 2 both give isLoop true.
                _tmpIsLoop = _tmp != 0;
                final String _tmpAudioName;
                if (_cursor.isNull(_cursorIndexOfAudioName)) {
                    _tmpAudioName = null;
                } else {
                    _tmpAudioName = _cursor.getString(_cursorIndexOfAudioName);
                }
                final SampleGroup _tmpSampleGroup;
                final String _tmp_1;
                // A NULL in sample_group reaches fromValue as null; which SampleGroup that yields
                // is up to BareConverter.
                if (_cursor.isNull(_cursorIndexOfSampleGroup)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSampleGroup);
                }
                _tmpSampleGroup = sampleGroupConverter.fromValue(_tmp_1);
                final int _tmpChannel;
                _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final boolean _tmpIsEnabled;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpIsEnabled = _tmp_2 != 0;
                final Long _tmpDuration;
                // isNull is checked first because getLong would turn NULL into 0, losing the
                // difference between no duration and a zero duration.
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                _item = new SampleEntity(_tmpId,_tmpSampleType,_tmpElbeNiaId,_tmpIsLoop,_tmpAudioName,_tmpSampleGroup,_tmpChannel,_tmpPosition,_tmpIsEnabled,_tmpDuration);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both are released whatever happens, so a mapping failure does not leak the cursor or
            // the pooled query.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object processAll(final List<? extends SampleEntity> entities,
            final Continuation<? super Unit> $completion) {
        // withTransaction suspends until the inherited processAll finishes, committing every write
        // it makes on this database together, or rolling all of them back if it throws.
        return androidx.room.RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(final Continuation<? super Unit> continuation) {
                // SampleDao.super reaches LessonDaoBase's processAll; calling this.processAll here
                // would re-enter this wrapper without end.
                return SampleDao.super.processAll(entities, continuation);
            }
        }, $completion);
    }
}
