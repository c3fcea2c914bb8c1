/*
 * Room-backed implementation of LessonDao over two tables, lesson and lesson_mistakes. Writes go
 * through three statement adapters built in the constructor, with lesson_data stored as a string
 * produced by ItemListConverter. One-shot reads run on CoroutinesRoom.execute, and Flow reads run
 * on CoroutinesRoom.createFlow, which re-runs the query when a listed table changes. Each lesson
 * query reads the lesson rows first and gathers their ids into a LongSparseArray. loadMistakes
 * then fills that map from lesson_mistakes, so every result pairs a LessonEntity with its mistakes
 * row or null.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.converters.ItemListConverter;
import app.data.local.entity.LessonEntity;
import app.data.local.entity.LessonMistakesEntity;
import app.data.local.entity.LessonWithRatingEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LessonDaoImpl extends LessonDao {
    /**
     * Shared with InsertLessonCallable and UpdateLessonCallable, which open transactions on it
     * directly.
     */
    public final RoomDatabase database;
    /**
     * INSERT OR REPLACE: a row that conflicts on a unique key is replaced, so saving counters
     * again overwrites the earlier values instead of failing.
     */
    public final EntityInsertionAdapter<LessonMistakesEntity> lessonMistakesInsertAdapter;
    /**
     * INSERT OR IGNORE: a conflicting lesson row is left as stored, so re-inserting a lesson does
     * not refresh its data; use lessonUpdateAdapter for that.
     */
    public final EntityInsertionAdapter<LessonEntity> lessonInsertAdapter;
    /**
     * Matches the row by lesson_id; the id is bound twice, once as the new value and once in the
     * WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<LessonEntity> lessonUpdateAdapter;
    /**
     * Encodes lessonData to the lesson_data string on write and decodes it on read; both lesson
     * adapters and every lesson read share this instance.
     */
    public final ItemListConverter lessonConverter = new ItemListConverter();

    public LessonDaoImpl(RoomDatabase database) {
        this.database = database;
        this.lessonMistakesInsertAdapter = new EntityInsertionAdapter<LessonMistakesEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `lesson_mistakes` (`lesson_id`,`accuracy_mistakes`,`timing_mistakes`,`samples_played`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LessonMistakesEntity mistakes) {
                // Parameter positions must follow the column order in createQuery: lesson_id,
                // accuracy_mistakes, timing_mistakes, samples_played.
                statement.bindLong(1, (long) mistakes.lessonId);
                statement.bindLong(2, (long) mistakes.accuracyMistakes);
                statement.bindLong(3, (long) mistakes.timingMistakes);
                statement.bindLong(4, (long) mistakes.samplesPlayed);
            }
        };
        this.lessonInsertAdapter = new EntityInsertionAdapter<LessonEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `lesson` (`lesson_id`,`elbenia_id`,`position`,`lesson_data`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LessonEntity value) {
                statement.bindLong(1, (long) value.id);
                statement.bindLong(2, (long) value.elbeniaId);
                statement.bindLong(3, (long) value.position);
                // The list is stored as text, so the read paths must decode it with the same
                // converter.
                statement.bindString(4, lessonConverter.encodeItems(value.lessonData));
            }
        };
        new AtomicBoolean(false);
        this.lessonUpdateAdapter = new EntityDeletionOrUpdateAdapter<LessonEntity>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint violation abort this statement and raise an
                // error to the caller.
                return "UPDATE OR ABORT `lesson` SET `lesson_id` = ?,`elbenia_id` = ?,`position` = ?,`lesson_data` = ? WHERE `lesson_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LessonEntity value) {
                statement.bindLong(1, (long) value.id);
                statement.bindLong(2, (long) value.elbeniaId);
                statement.bindLong(3, (long) value.position);
                statement.bindString(4, lessonConverter.encodeItems(value.lessonData));
                // The fifth parameter feeds WHERE lesson_id = ?, so an entity whose id has no
                // stored row updates nothing.
                statement.bindLong(5, (long) value.id);
            }
        };
    }

    /**
     * Runs as a write through CoroutinesRoom and wraps the single insert in its own transaction; a
     * failure in bind or insert ends the transaction without marking it successful.
     */
    @Override
    public Object insertMistakes(LessonMistakesEntity mistakes2, Continuation<? super Unit> continuation) {
        final LessonMistakesEntity lessonMistakesEntity = mistakes2;
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    lessonMistakesInsertAdapter.insert(lessonMistakesEntity);
                    LessonDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LessonDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getMistakes(List<Integer> list, Continuation<? super List<LessonMistakesEntity>> continuation) {
        StringBuilder _stringBuilder = new StringBuilder();
        // One placeholder per list element: [3, 7] gives IN (?,?) with 3 bound at index 1 and 7 at
        // index 2.
        _stringBuilder.append("SELECT * FROM lesson_mistakes WHERE lesson_id IN (");
        int _inputSize = list.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // The statement is built and bound on the calling thread; only the query itself runs
        // inside the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        for (Integer _item : list) {
            // A null element binds SQL NULL, and lesson_id IN (NULL) matches nothing, so null ids
            // add no rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, (long) _item.intValue());
            }
            _argIndex++;
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<LessonMistakesEntity>>() {
            @Override
            public List<LessonMistakesEntity> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfLessonId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
                    int _cursorIndexOfAccuracyMistakes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy_mistakes");
                    int _cursorIndexOfTimingMistakes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timing_mistakes");
                    int _cursorIndexOfSamplesPlayed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "samples_played");
                    // Rows come back in the order SQLite returns them, not necessarily the order
                    // of the input list, since the query has no ORDER BY.
                    List<LessonMistakesEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        LessonMistakesEntity _item = new LessonMistakesEntity(_cursor.getInt(_cursorIndexOfLessonId), _cursor.getInt(_cursorIndexOfAccuracyMistakes), _cursor.getInt(_cursorIndexOfTimingMistakes), _cursor.getInt(_cursorIndexOfSamplesPlayed));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released only after the cursor closes; this returns the statement to
                    // RoomSQLiteQuery's shared pool, so it must not be touched afterwards.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<LessonMistakesEntity>> observeMistakes(List<Integer> list) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM lesson_mistakes WHERE lesson_id IN (");
        int _inputSize = list.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        for (Integer _item : list) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, (long) _item.intValue());
            }
            _argIndex++;
        }
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"lesson_mistakes"}, new Callable<List<LessonMistakesEntity>>() {
            @Override
            public void finalize() {
                // Released here rather than after each call because every re-query reuses the same
                // bound statement.
                _statement.release();
            }

            @Override
            public List<LessonMistakesEntity> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfLessonId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
                    int _cursorIndexOfAccuracyMistakes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy_mistakes");
                    int _cursorIndexOfTimingMistakes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timing_mistakes");
                    int _cursorIndexOfSamplesPlayed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "samples_played");
                    List<LessonMistakesEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        LessonMistakesEntity _item = new LessonMistakesEntity(_cursor.getInt(_cursorIndexOfLessonId), _cursor.getInt(_cursorIndexOfAccuracyMistakes), _cursor.getInt(_cursorIndexOfTimingMistakes), _cursor.getInt(_cursorIndexOfSamplesPlayed));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per emission; the statement stays bound for the
                    // next run.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Object deleteMistakes(List<Integer> list, Continuation<? super Unit> continuation) {
        final List<Integer> list2 = list;
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                StringBuilder _stringBuilder = new StringBuilder("DELETE FROM lesson_mistakes WHERE lesson_id IN (");
                StringUtil.appendPlaceholders(_stringBuilder, list2.size());
                _stringBuilder.append(")");
                SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                for (Integer _item : list2) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, (long) _item.intValue());
                    }
                    _argIndex++;
                }
                // Binding happens before beginTransaction, so only executeUpdateDelete runs inside
                // the transaction.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLesson(int lessonId, Continuation<? super LessonWithRatingEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lesson WHERE lesson_id=?", 1);
        _statement.bindLong(1, (long) lessonId);
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new Callable<LessonWithRatingEntity>() {
            @Override
            public LessonWithRatingEntity call() {
                database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        int _cursorIndexOfLessonId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
                        int _cursorIndexOfElbeniaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elbenia_id");
                        int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        int _cursorIndexOfLessonData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_data");
                        LessonEntity entity;
                        // First pass: every returned lesson_id becomes a key with a null value,
                        // and loadMistakes then replaces the value for ids that have a
                        // lesson_mistakes row.
                        LongSparseArray<LessonMistakesEntity> _collectionLesson = new LongSparseArray<>(10);
                        while (_cursor.moveToNext()) {
                            _collectionLesson.put(_cursor.getLong(_cursorIndexOfLessonId), null);
                        }
                        _cursor.moveToPosition(-1);
                        loadMistakes(_collectionLesson);
                        LessonWithRatingEntity lessonWithRatingEntity = null;
                        // Only the first row is mapped; an empty cursor leaves the result null.
                        if (_cursor.moveToFirst()) {
                            // A row whose four columns are all NULL maps to a null lesson, but it
                            // is still paired with its mistakes lookup.
                            if (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfElbeniaId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfLessonData)) {
                                entity = null;
                            } else {
                                int i = _cursor.getInt(_cursorIndexOfLessonId);
                                int i2 = _cursor.getInt(_cursorIndexOfElbeniaId);
                                int i3 = _cursor.getInt(_cursorIndexOfPosition);
                                // A NULL lesson_data reaches decodeItems as null, and
                                // ItemListConverter decides what list that becomes.
                                entity = new LessonEntity(i, i2, i3, lessonConverter.decodeItems(_cursor.isNull(_cursorIndexOfLessonData) ? null : _cursor.getString(_cursorIndexOfLessonData)));
                            }
                            LessonEntity _tmpE = entity;
                            // A lesson without a lesson_mistakes row gets null here, because the
                            // first pass stored null for every key.
                            LessonMistakesEntity _tmpR = _collectionLesson.get(_cursor.getLong(_cursorIndexOfLessonId));
                            lessonWithRatingEntity = new LessonWithRatingEntity(_tmpE, _tmpR);
                        }
                        LessonWithRatingEntity _result = lessonWithRatingEntity;
                        // Marked successful before the cursor closes; endTransaction in the outer
                        // finally then commits.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLessonsByElbenia(int elbeniaId, Continuation<? super List<LessonWithRatingEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lesson WHERE elbenia_id=?", 1);
        _statement.bindLong(1, (long) elbeniaId);
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new Callable<List<LessonWithRatingEntity>>() {
            @Override
            public List<LessonWithRatingEntity> call() {
                LessonEntity entity;
                database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        int _cursorIndexOfLessonId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
                        int _cursorIndexOfElbeniaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elbenia_id");
                        int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        int _cursorIndexOfLessonData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_data");
                        LongSparseArray<LessonMistakesEntity> _collectionLesson = new LongSparseArray<>(10);
                        while (_cursor.moveToNext()) {
                            _collectionLesson.put(_cursor.getLong(_cursorIndexOfLessonId), null);
                        }
                        // Rewinds so the mapping loop below visits every row again after the pass
                        // that collected the ids.
                        _cursor.moveToPosition(-1);
                        loadMistakes(_collectionLesson);
                        List<LessonWithRatingEntity> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            if (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfElbeniaId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfLessonData)) {
                                entity = null;
                            } else {
                                int i = _cursor.getInt(_cursorIndexOfLessonId);
                                int i2 = _cursor.getInt(_cursorIndexOfElbeniaId);
                                int i3 = _cursor.getInt(_cursorIndexOfPosition);
                                entity = new LessonEntity(i, i2, i3, lessonConverter.decodeItems(_cursor.isNull(_cursorIndexOfLessonData) ? null : _cursor.getString(_cursorIndexOfLessonData)));
                            }
                            LessonEntity _tmpE = entity;
                            // Looked up by the same long key the first pass stored, so each lesson
                            // gets its own counters or null.
                            LessonMistakesEntity _tmpR = _collectionLesson.get(_cursor.getLong(_cursorIndexOfLessonId));
                            _result.add(new LessonWithRatingEntity(_tmpE, _tmpR));
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<LessonWithRatingEntity>> observeLessonsByElbenia(int elbeniaId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lesson WHERE elbenia_id=?", 1);
        _statement.bindLong(1, (long) elbeniaId);
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"lesson_mistakes", "lesson"}, new Callable<List<LessonWithRatingEntity>>() {
            @Override
            public void finalize() {
                // Released only when the callable is finalized, because each re-query reuses the
                // bound statement.
                _statement.release();
            }

            @Override
            public List<LessonWithRatingEntity> call() {
                LessonEntity entity;
                database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        int _cursorIndexOfLessonId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
                        int _cursorIndexOfElbeniaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elbenia_id");
                        int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        int _cursorIndexOfLessonData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_data");
                        LongSparseArray<LessonMistakesEntity> _collectionLesson = new LongSparseArray<>(10);
                        while (_cursor.moveToNext()) {
                            _collectionLesson.put(_cursor.getLong(_cursorIndexOfLessonId), null);
                        }
                        _cursor.moveToPosition(-1);
                        loadMistakes(_collectionLesson);
                        List<LessonWithRatingEntity> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            if (_cursor.isNull(_cursorIndexOfLessonId) && _cursor.isNull(_cursorIndexOfElbeniaId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfLessonData)) {
                                entity = null;
                            } else {
                                int i = _cursor.getInt(_cursorIndexOfLessonId);
                                int i2 = _cursor.getInt(_cursorIndexOfElbeniaId);
                                int i3 = _cursor.getInt(_cursorIndexOfPosition);
                                entity = new LessonEntity(i, i2, i3, lessonConverter.decodeItems(_cursor.isNull(_cursorIndexOfLessonData) ? null : _cursor.getString(_cursorIndexOfLessonData)));
                            }
                            LessonEntity _tmpE = entity;
                            LessonMistakesEntity _tmpR = _collectionLesson.get(_cursor.getLong(_cursorIndexOfLessonId));
                            _result.add(new LessonWithRatingEntity(_tmpE, _tmpR));
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor closes per emission; the statement stays for the next
                        // re-query.
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Fills the values of _map in place: each key is a lesson_id, a key whose id has a
     * lesson_mistakes row receives that row, and the rest stay null. It queries on the calling
     * thread and relies on the caller's transaction.
     */
    public final void loadMistakes(LongSparseArray<LessonMistakesEntity> _map) {
        // Nothing to look up, so no query is built.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite accepts at most 999 bound arguments, so larger key sets are loaded in chunks
        if (_map.size() > 999) {
            // Example: 2100 keys split into batches of 999, 999 and 102; each batch recurses into
            // the single-query path below, and its filled values are copied back with putAll.
            LongSparseArray<LessonMistakesEntity> _tmpInnerMap = new LongSparseArray<>(999);
            int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadMistakes(_tmpInnerMap);
                    // putAll overwrites this batch's null placeholders in _map with the rows
                    // found; keys without a row stay null.
                    _map.putAll(_tmpInnerMap);
                    // A fresh map per batch keeps the next query limited to its own keys.
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the final partial batch, for example the last 102 of 2100 keys.
            if (_tmpIndex > 0) {
                loadMistakes(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `lesson_id`,`accuracy_mistakes`,`timing_mistakes`,`samples_played` FROM `lesson_mistakes` WHERE `lesson_id` IN (");
        int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        // Keys are bound in LongSparseArray index order, which is ascending key order.
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "lesson_id");
            // getColumnIndex gives -1 when the column is absent, and then every value stays null.
            if (_itemKeyIndex == -1) {
                return;
            }
            int _cursorIndexOfLessonId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
            int _cursorIndexOfAccuracyMistakes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy_mistakes");
            int _cursorIndexOfTimingMistakes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timing_mistakes");
            int _cursorIndexOfSamplesPlayed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "samples_played");
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only requested keys are filled; each match replaces that key's null placeholder.
                if (_map.containsKey(_tmpKey)) {
                    LessonMistakesEntity _item = new LessonMistakesEntity(_cursor.getInt(_cursorIndexOfLessonId), _cursor.getInt(_cursorIndexOfAccuracyMistakes), _cursor.getInt(_cursorIndexOfTimingMistakes), _cursor.getInt(_cursorIndexOfSamplesPlayed));
                    _map.put(_tmpKey, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Object deleteLessons(List<Integer> list, Continuation<? super Unit> continuation) {
        final List<Integer> list2 = list;
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                StringBuilder _stringBuilder = new StringBuilder("DELETE FROM lesson WHERE lesson_id IN (");
                StringUtil.appendPlaceholders(_stringBuilder, list2.size());
                _stringBuilder.append(")");
                SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                for (Integer _item : list2) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, (long) _item.intValue());
                    }
                    _argIndex++;
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(LessonEntity lessonEntity, Continuation continuation) {
        // Resolves to the row id that InsertLessonCallable returns.
        return CoroutinesRoom.execute(this.database, true, new InsertLessonCallable(this, lessonEntity), continuation);
    }

    @Override
    public Object update(LessonEntity lessonEntity, Continuation continuation) {
        // Resolves to Unit after UpdateLessonCallable applies the UPDATE keyed by lesson_id.
        return CoroutinesRoom.execute(this.database, true, new UpdateLessonCallable(this, lessonEntity), continuation);
    }

    @Override
    public Object processAll(final List<? extends LessonEntity> list, Continuation<? super Unit> continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, new Function1() {
            @Override
            public Object invoke(Object o1) {
                Continuation transactionContinuation = (Continuation) o1;
                // Uses the continuation that withTransaction supplies rather than the outer one,
                // so the inherited work runs in the transaction's context.
                return LessonDaoImpl.super.processAll(list, transactionContinuation);
            }
        }, continuation);
    }
}
