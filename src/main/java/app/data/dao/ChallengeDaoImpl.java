/*
 * Maps the challenge table and its two link tables to and from entities, using Room's adapters,
 * queries and coroutine runners. Each challenge read runs inside one transaction. The challenge
 * rows are scanned once to collect their ids into a map of empty lists, loadSoundpacks fills those
 * lists from a join of challenge_elbenia_cross_ref with elbenia, and the cursor is walked again to
 * pair each challenge with its list. Inserts go through the insertion adapters built in the
 * constructor, each inside a transaction. The focused-elbenia link can be written once, or
 * observed as a Flow that re-queries whenever its table changes.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.local.entity.ChallengeEntity;
import app.data.local.entity.ChallengeWithSoundpacksEntity;
import app.data.local.entity.IdCountPair;
import app.data.local.entity.IdIndexPair;
import app.data.local.entity.ElbeniaEntity;
import app.db.converters.GenreMapper;
import app.db.converters.InstantConverter;
import app.elbenia.model.Genre;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room-style DAO for challenges, their soundpacks and the focused elbenia. Each read builds
 * ChallengeWithSoundpacksEntity rows by querying the challenge table first and then loading
 * soundpacks for the collected challenge ids.
 */
public final class ChallengeDaoImpl extends ItemDao {

    /**
     * Shared by every adapter, query and transaction in this DAO. The callables in this package
     * also reach it directly to begin and end transactions.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Turns the integer genre column into a Genre while loadSoundpacks builds each ElbeniaEntity.
     */
    public final GenreMapper genreConverter = new GenreMapper();
    /**
     * Turns the nullable created_at and updated_at longs into LocalDateTime values in
     * loadSoundpacks.
     */
    public final InstantConverter dateConverter = new InstantConverter();
    /**
     * Used by InsertChallengeCallable for single inserts and by estimateAll for list inserts.
     */
    public final androidx.room.EntityInsertionAdapter<ChallengeEntity> challengeInsertionAdapter;

    /**
     * Rewrites a challenge row matched by its own id. The statement binds the id twice, once as
     * the new value and once in the WHERE clause.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<ChallengeEntity> challengeUpdateAdapter;

    /**
     * Written through by insertItems, one link per IdIndexPair.
     */
    public final androidx.room.EntityInsertionAdapter<IdIndexPair> crossRefInsertionAdapter;

    /**
     * Written through by insertItem. Each pair supplies one challenge_id and elbenia_id row.
     */
    public final androidx.room.EntityInsertionAdapter<IdCountPair> focusedInsertionAdapter;

    public ChallengeDaoImpl(
            androidx.room.RoomDatabase database
    ) {
        this.database = database;
        // Inserts links between a challenge and a elbenia. Slot 1 takes the challenge_id and
        // slot 2 takes the elbenia id.
        this.crossRefInsertionAdapter = new androidx.room.EntityInsertionAdapter<IdIndexPair>(
                database
        ) {
            @Override
            public String createQuery() {
                // OR IGNORE means an already stored challenge/elbenia pair is skipped without an
                // error, so re-adding the same links is harmless.
                return "INSERT OR IGNORE INTO `challenge_elbenia_cross_ref` (`challenge_id`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, IdIndexPair entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.value);
            }
        };

        // Slot 1 takes the pair's id as challenge_id and slot 2 takes its value as elbenia_id. OR
        // REPLACE means a row that breaks one of the table's constraints is replaced, so no error
        // is raised.
        this.focusedInsertionAdapter = new androidx.room.EntityInsertionAdapter<IdCountPair>(
                database
        ) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `challenge_focused_elbenia` (`challenge_id`,`elbenia_id`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, IdCountPair entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.value);
            }
        };
        this.challengeInsertionAdapter = new androidx.room.EntityInsertionAdapter<ChallengeEntity>(
                database
        ) {
            @Override
            public String createQuery() {
                // OR IGNORE keeps an existing challenge with the same id unchanged, so new values
                // for a stored id are dropped without an error.
                return "INSERT OR IGNORE INTO `challenge` (`challenge_id`,`challenge_image`,`challenge_screen_image`,`challenge_subtitle`,`challenge_title`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChallengeEntity entity) {
                statement.bindLong(1, entity.id);
                // The four text columns are nullable. Each one is bound as NULL or as a string, in
                // the same slot order as the column list in the query.
                if (entity.image == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.image);
                }
                if (entity.screenImage == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.screenImage);
                }
                if (entity.subtitle == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.subtitle);
                }
                if (entity.title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.title);
                }
            }
        };
        new AtomicBoolean(false);
        this.challengeUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ChallengeEntity>(
                database
        ) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement instead of replacing
                // or skipping rows.
                return "UPDATE OR ABORT `challenge` SET `challenge_id` = ?,`challenge_image` = ?,`challenge_screen_image` = ?,`challenge_subtitle` = ?,`challenge_title` = ? WHERE `challenge_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChallengeEntity entity) {
                statement.bindLong(1, entity.id);
                if (entity.image == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.image);
                }
                if (entity.screenImage == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.screenImage);
                }
                if (entity.subtitle == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.subtitle);
                }
                if (entity.title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.title);
                }
                // Slot 6 fills the WHERE clause, so the row whose challenge_id equals the entity's
                // id is the one rewritten.
                statement.bindLong(6, entity.id);
            }
        };
    }

    @Override
    public Object insert(final ChallengeEntity challenge, final kotlin.coroutines.Continuation continuation) {
        // InsertChallengeCallable runs insertAndReturnId inside a transaction. The true flag asks
        // Room to run it on its transaction path.
        return androidx.room.CoroutinesRoom.execute(database, true, new InsertChallengeCallable(this, challenge), continuation);
    }

    @Override
    public Object update(final ChallengeEntity challenge,
            final kotlin.coroutines.Continuation continuation) {
        // The work is handed to InsertItemTask with this DAO and the challenge, on Room's
        // transaction path.
        return androidx.room.CoroutinesRoom.execute(database, true, new InsertItemTask(this, challenge), continuation);
    }

    @Override
    public Object getById(final int challengeId,
            final kotlin.coroutines.Continuation<? super ChallengeWithSoundpacksEntity> continuation) {
        // challenge_id selects at most the rows with that id, and only the first row is turned
        // into a result below.
        final String sql = "SELECT * FROM challenge WHERE challenge_id = ?";
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        int argIndex = 1;
        statement.bindLong(argIndex, challengeId);
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, true, cancellationSignal, new Callable<ChallengeWithSoundpacksEntity>() {
            @Override
            public ChallengeWithSoundpacksEntity call() throws Exception {
                // The transaction keeps the challenge row and the soundpack rows loaded by
                // loadSoundpacks in one consistent read.
                database.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
                        final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_image");
                        final int _cursorIndexOfScreenImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_screen_image");
                        final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_subtitle");
                        final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_title");
                        // Holds challenge id to soundpack list. It starts with empty lists, and
                        // loadSoundpacks fills them in place.
                        final androidx.collection.LongSparseArray<ArrayList<ElbeniaEntity>> _collectionElbenia = new androidx.collection.LongSparseArray<>(
                                10);
                        // First pass: each distinct challenge id gets one empty list, so a
                        // repeated id is only added once.
                        while (_cursor.moveToNext()) {
                            final long _key = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<ElbeniaEntity> _tmpElbeniaCollection = _collectionElbenia.get(_key);
                            if (_tmpElbeniaCollection == null) {
                                _tmpElbeniaCollection = new ArrayList<ElbeniaEntity>();
                                _collectionElbenia.put(_key, _tmpElbeniaCollection);
                            }
                        }
                        // Rewinds the cursor before the second pass, which reads the same rows
                        // again to build the entities.
                        _cursor.moveToPosition(-1);
                        // Must run before the lists are read below, because it is what fills them.
                        loadSoundpacks(_collectionElbenia);
                        ChallengeWithSoundpacksEntity _result = null;
                        // No matching row leaves _result null, which the caller receives as the
                        // result.
                        if (_cursor.moveToFirst()) {
                            final ChallengeEntity _tmpChallenge;
                            // A challenge is built unless every challenge column is NULL. Only in
                            // that all-null case is the challenge part of the result null.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfScreenImage) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfTitle))) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpImage;
                                if (_cursor.isNull(_cursorIndexOfImage)) {
                                    _tmpImage = null;
                                } else {
                                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                                }
                                final String _tmpScreenImage;
                                if (_cursor.isNull(_cursorIndexOfScreenImage)) {
                                    _tmpScreenImage = null;
                                } else {
                                    _tmpScreenImage = _cursor.getString(_cursorIndexOfScreenImage);
                                }
                                final String _tmpSubtitle;
                                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                                    _tmpSubtitle = null;
                                } else {
                                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                                }
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                _tmpChallenge = new ChallengeEntity(_tmpId, _tmpImage, _tmpScreenImage, _tmpSubtitle, _tmpTitle);
                            } else {
                                _tmpChallenge = null;
                            }
                            // The lookup uses the same id key as the first pass. For challenge 5
                            // with two linked elbenia, this yields the list of two that
                            // loadSoundpacks added.
                            final ArrayList<ElbeniaEntity> _tmpSoundpacksCollection = _collectionElbenia.get(_cursor.getLong(_cursorIndexOfId));
                            ArrayList<ElbeniaEntity> _tmpSoundpacks = _tmpSoundpacksCollection == null ? new ArrayList<ElbeniaEntity>() : _tmpSoundpacksCollection;
                            _result = new ChallengeWithSoundpacksEntity(_tmpChallenge, _tmpSoundpacks);
                        }
                        // Marks the transaction for commit. The endTransaction in the outer
                        // finally then commits it, or rolls it back if an exception skipped this
                        // line.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        // Returns the pooled query object for reuse once the cursor is closed.
                        statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object countById(final int elbeniaId,
            final kotlin.coroutines.Continuation<? super Integer> continuation) {
        // Despite the method name, this yields the challenge_id of one cross-ref row that links
        // the elbenia, not a count. It is null when no row links it or the value is NULL.
        // Without ORDER BY, which row LIMIT 1 picks is not fixed.
        final String sql = "SELECT challenge_id FROM challenge_elbenia_cross_ref WHERE id = ? LIMIT 1";
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        int argIndex = 1;
        statement.bindLong(argIndex, elbeniaId);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The false flag runs this single read without Room's transaction path.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    Integer _result = null;
                    if (_cursor.moveToFirst()) {
                        if (!_cursor.isNull(0)) {
                            _result = _cursor.getInt(0);
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(
            final kotlin.coroutines.Continuation<? super List<ChallengeWithSoundpacksEntity>> continuation) {
        // Reads every challenge, with the same two-pass build as getById, and returns one entry
        // per row.
        final String sql = "SELECT * FROM challenge";
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, true, cancellationSignal, new Callable<List<ChallengeWithSoundpacksEntity>>() {
            @Override
            public List<ChallengeWithSoundpacksEntity> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
                        final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_image");
                        final int _cursorIndexOfScreenImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_screen_image");
                        final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_subtitle");
                        final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_title");
                        // As in getById, the map gets one empty list per distinct challenge id
                        // before loadSoundpacks fills it.
                        final androidx.collection.LongSparseArray<ArrayList<ElbeniaEntity>> _collectionElbenia = new androidx.collection.LongSparseArray<>(
                                10);
                        while (_cursor.moveToNext()) {
                            final long _key = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<ElbeniaEntity> _tmpElbeniaCollection = _collectionElbenia.get(_key);
                            if (_tmpElbeniaCollection == null) {
                                _tmpElbeniaCollection = new ArrayList<ElbeniaEntity>();
                                _collectionElbenia.put(_key, _tmpElbeniaCollection);
                            }
                        }
                        // Rewinds the cursor for the second pass after the key-collection loop.
                        _cursor.moveToPosition(-1);
                        // On an empty table the map is empty, so loadSoundpacks returns without
                        // querying and the method returns an empty list.
                        loadSoundpacks(_collectionElbenia);
                        // Sized to the row count, because exactly one entry is added per cursor
                        // row.
                        final List<ChallengeWithSoundpacksEntity> _result = new ArrayList<ChallengeWithSoundpacksEntity>(
                                _cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ChallengeEntity _tmpChallenge;
                            // An all-NULL row yields a null challenge, but it still gets an entry
                            // paired with a list.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfScreenImage) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfTitle))) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpImage;
                                if (_cursor.isNull(_cursorIndexOfImage)) {
                                    _tmpImage = null;
                                } else {
                                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                                }
                                final String _tmpScreenImage;
                                if (_cursor.isNull(_cursorIndexOfScreenImage)) {
                                    _tmpScreenImage = null;
                                } else {
                                    _tmpScreenImage = _cursor.getString(_cursorIndexOfScreenImage);
                                }
                                final String _tmpSubtitle;
                                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                                    _tmpSubtitle = null;
                                } else {
                                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                                }
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                _tmpChallenge = new ChallengeEntity(_tmpId, _tmpImage, _tmpScreenImage, _tmpSubtitle, _tmpTitle);
                            } else {
                                _tmpChallenge = null;
                            }
                            final ArrayList<ElbeniaEntity> _tmpSoundpacksCollection = _collectionElbenia.get(_cursor.getLong(_cursorIndexOfId));
                            final ArrayList<ElbeniaEntity> _tmpSoundpacks = _tmpSoundpacksCollection == null ? new ArrayList<ElbeniaEntity>() : _tmpSoundpacksCollection;
                            final ChallengeWithSoundpacksEntity _item = new ChallengeWithSoundpacksEntity(_tmpChallenge, _tmpSoundpacks);
                            _result.add(_item);
                        }
                        // Commits the transaction so the list reflects one consistent read of both
                        // tables.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Fills each list in map with the elbenia linked to its key through
     * challenge_elbenia_cross_ref. It only appends to the lists it is given and returns nothing.
     * It opens no transaction itself, so getById and getAll call it inside theirs.
     */
    public final void loadSoundpacks(final androidx.collection.LongSparseArray<ArrayList<ElbeniaEntity>> map) {
        if (map.isEmpty()) {
            return;
        }
        // Load in chunks of at most 999 keys.
        if (map.size() > 999) {
            // Each chunk map holds the same list objects as the caller's map, so filling a chunk
            // fills the caller's lists. For example, 2100 keys are loaded as chunks of 999, 999
            // and 102.
            androidx.collection.LongSparseArray<ArrayList<ElbeniaEntity>> tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
            int tmpIndex = 0;
            int mapIndex = 0;
            final int limit = map.size();
            // Keys are copied in the map's index order. Whenever 999 have been gathered, that
            // chunk is loaded and a fresh one is started.
            while (mapIndex < limit) {
                tmpInnerMap.put(map.keyAt(mapIndex), map.valueAt(mapIndex));
                mapIndex++;
                tmpIndex++;
                if (tmpIndex == 999) {
                    loadSoundpacks(tmpInnerMap);
                    tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                    tmpIndex = 0;
                }
            }
            // Loads the final partial chunk. It is skipped when the key count is an exact multiple
            // of 999.
            if (tmpIndex > 0) {
                loadSoundpacks(tmpInnerMap);
            }
            // Returns so the oversized map itself is never bound as a single IN list.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The junction's challenge_id is selected last, so each elbenia row carries the challenge
        // it belongs to. An elbenia linked to two challenges in the map comes back once per link.
        _stringBuilder.append("SELECT `elbenia`.`id` AS `id`,`elbenia`.`genre` AS `genre`,`elbenia`.`title` AS `title`,`elbenia`.`subtitle` AS `subtitle`,`elbenia`.`image_url` AS `image_url`,`elbenia`.`soundtrack_url` AS `soundtrack_url`,`elbenia`.`samples_archive` AS `samples_archive`,`elbenia`.`tact_duration` AS `tact_duration`,`elbenia`.`is_premium` AS `is_premium`,`elbenia`.`is_suggested` AS `is_suggested`,`elbenia`.`created_at` AS `created_at`,`elbenia`.`updated_at` AS `updated_at`,_junction.`challenge_id` FROM `challenge_elbenia_cross_ref` AS _junction INNER JOIN `elbenia` ON (_junction.`id` = `elbenia`.`id`) WHERE _junction.`challenge_id` IN (");
        final int _inputSize = map.size();
        // Adds one placeholder per key, for example "?,?,?" for three challenges.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the keys from slot 1 upward, in the same order as the placeholders.
        for (int i = 0; i < map.size(); i++) {
            final long _item = map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            // The junction's challenge_id is the 13th selected column.
            final int _itemKeyIndex = 12;
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGenre = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfSoundtrackUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "soundtrack_url");
            final int _cursorIndexOfSamplesArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "samples_archive");
            final int _cursorIndexOfTactDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tact_duration");
            final int _cursorIndexOfIsPremium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
            final int _cursorIndexOfIsSuggested = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_suggested");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            while (_cursor.moveToNext()) {
                final long _key = _cursor.getLong(_itemKeyIndex);
                // A row whose challenge_id is not a key in this map is skipped.
                final ArrayList<ElbeniaEntity> _tmpRelation = map.get(_key);
                if (_tmpRelation != null) {
                    final int _id;
                    _id = _cursor.getInt(_cursorIndexOfId);
                    final int _genre;
                    _genre = _cursor.getInt(_cursorIndexOfGenre);
                    final Genre _genreConverted;
                    // The stored genre is an integer, and genreConverter maps it to the Genre
                    // value.
                    _genreConverted = genreConverter.toGenre(_genre);
                    final String _title;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _title = null;
                    } else {
                        _title = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _subtitle;
                    if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                        _subtitle = null;
                    } else {
                        _subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                    }
                    final String _imageUrl;
                    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                        _imageUrl = null;
                    } else {
                        _imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    final String _soundtrackUrl;
                    if (_cursor.isNull(_cursorIndexOfSoundtrackUrl)) {
                        _soundtrackUrl = null;
                    } else {
                        _soundtrackUrl = _cursor.getString(_cursorIndexOfSoundtrackUrl);
                    }
                    final String _samplesArchive;
                    if (_cursor.isNull(_cursorIndexOfSamplesArchive)) {
                        _samplesArchive = null;
                    } else {
                        _samplesArchive = _cursor.getString(_cursorIndexOfSamplesArchive);
                    }
                    final int _tactDuration;
                    _tactDuration = _cursor.getInt(_cursorIndexOfTactDuration);
                    final boolean _isPremium;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
                    // Booleans are stored as integers: 0 is false and any other value is true.
                    _isPremium = _tmp != 0;
                    final boolean _isSuggested;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuggested);
                    _isSuggested = _tmp_1 != 0;
                    final Long _tmpCreatedAt;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    final org.threeten.bp.LocalDateTime _tmpCreatedAt_1;
                    // A NULL column is passed on to the converter as a null Long rather than as 0.
                    _tmpCreatedAt_1 = dateConverter.toInstant(_tmpCreatedAt);
                    final Long _tmpUpdatedAt;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmpUpdatedAt = null;
                    } else {
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    final org.threeten.bp.LocalDateTime _tmpUpdatedAt_1;
                    _tmpUpdatedAt_1 = dateConverter.toInstant(_tmpUpdatedAt);
                    final ElbeniaEntity _item_1;
                    _item_1 = new ElbeniaEntity(_id, _genreConverted, _title, _subtitle, _imageUrl, _soundtrackUrl, _samplesArchive, _tactDuration, _isPremium, _isSuggested, _tmpCreatedAt_1, _tmpUpdatedAt_1);
                    // Appends to the list owned by the caller's map, which is how getById and
                    // getAll see the result.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Object estimateAll(
            final List<? extends ChallengeEntity> challenges,
            final kotlin.coroutines.Continuation<? super List<Long>> continuation) {
        // Inserts all challenges in one transaction. An exception rolls back every insert in the
        // batch.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns one row id per challenge, in list order. Because of OR IGNORE, a
                    // challenge whose id already exists adds no row, and Room reports -1 for it.
                    final List<Long> _result = challengeInsertionAdapter.insertAndReturnIdsList(challenges);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByIds(final List<Integer> ids, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Builds an IN list sized to ids. For example, three ids give "in(?,?,?)".
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM challenge WHERE challenge_id in(");
                final int _inputSize = ids.size();
                androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (Integer _item : ids) {
                    // A null id is bound as NULL. It matches no row in an IN comparison, so it
                    // deletes nothing.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // Only the execution is wrapped in the transaction. The statement is compiled and
                // bound before it begins.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<IdCountPair> observeById(final int id) {
        // Emits the focused elbenia for a challenge. It is re-read when
        // challenge_focused_elbenia changes, and it is null while no row exists.
        final String sql = "SELECT * FROM challenge_focused_elbenia WHERE challenge_id = ?";
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        int argIndex = 1;
        statement.bindLong(argIndex, id);
        // The table-name array is what Room watches. Any write to challenge_focused_elbenia
        // triggers this callable again, with the same bound statement.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"challenge_focused_elbenia"}, new Callable<IdCountPair>() {
            @Override
            public IdCountPair call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfChallengeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
                    final int _cursorIndexOfElbeniaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elbenia_id");
                    IdCountPair _result = null;
                    // Only the first row is read. The pair is built as (challenge_id,
                    // elbenia_id).
                    if (_cursor.moveToFirst()) {
                        final int _tmpChallengeId;
                        _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId);
                        final int _tmpElbeniaId;
                        _tmpElbeniaId = _cursor.getInt(_cursorIndexOfElbeniaId);
                        _result = new IdCountPair(_tmpChallengeId, _tmpElbeniaId);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is shared by every re-query of the Flow, so it is released only when
            // the callable is finalized, not after each call.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object insertItem(final IdCountPair item, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Writes one focused link inside a transaction. Because of OR REPLACE, a conflicting row
        // is overwritten rather than causing an error.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                database.beginTransaction();
                try {
                    focusedInsertionAdapter.insert(item);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertItems(final List<IdIndexPair> items,
            final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Inserts all links in one transaction, so a failure partway through rolls back the
        // earlier links. An empty list commits nothing.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                database.beginTransaction();
                try {
                    final androidx.room.EntityInsertionAdapter<IdIndexPair> adapter = crossRefInsertionAdapter;
                    // The statement is acquired before the loop and released in the finally, even
                    // if an insert throws.
                    final androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        for (IdIndexPair item : items) {
                            adapter.insert(item);
                        }
                    } finally {
                        adapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
