/*
 * Implements the Room DAO for elbenia records. Blocking reads turn `elbenia` rows and view rows
 * into entities through the genre, date and sample-group converters. Inserts and updates run as
 * suspending work through CoroutinesRoom, using tasks that receive this DAO. The two relation
 * reads pass over one cursor twice inside a transaction: first they collect ids as keys of two
 * LongSparseArray maps, then loadSamples and loadLastOpenDates fill those maps, then one wrapper
 * is built per row. Both loaders split key sets larger than 999 into chunks of at most 999, and
 * the last-opened query is offered both as a one-shot read and as LiveData.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.converters.GenreMapper;
import app.db.converters.InstantConverter;
import app.db.converters.BareConverter;
import app.data.local.entity.SampleEntity;
import app.data.local.entity.ElbeniaEntity;
import app.data.local.entity.ElbeniaWithLastOpenDateView;
import app.data.local.entity.ElbeniaWithSamplesEntity;
import app.elbenia.model.Genre;
import app.elbenia.model.SampleGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room data access for the `elbenia` table. It fills the related rows from `sample` and
 * `elbenia_last_open_date` and reads the `elbenia_with_last_open_date` view.
 */
public final class ElbeniaDaoImpl extends GenreDao {
    /**
     * Converts between the LocalDateTime fields and the nullable Long stored in created_at,
     * updated_at and last_open_date. Every date read and both adapters' binds go through this one
     * instance, so the stored number is whatever fromInstant produces and toInstant expects back.
     */
    public final InstantConverter dateConverter;
    /**
     * Every query, transaction and compiled statement in this class runs against this database,
     * and the adapters, tasks and LiveData built here are all tied to it.
     */
    public final RoomDatabase database;
    /**
     * Turns the integer in the genre column back into a Genre on each read. Writes do not use it;
     * they bind genre.getGenreId() directly, so toGenre and getGenreId must agree on the numbers.
     */
    public final GenreMapper genreConverter;
    /**
     * Writes with INSERT OR IGNORE, so an entity that would break a uniqueness or other
     * constraint, such as an id already present, is dropped without an error and the stored row is
     * left as it was.
     */
    public final EntityInsertionAdapter<ElbeniaEntity> insertionAdapter;
    /**
     * Maps the nullable text of sample.sample_group to a SampleGroup inside loadSamples. A NULL
     * column is passed to it as null rather than skipped.
     */
    public final BareConverter sampleGroupConverter;
    /**
     * Writes with UPDATE OR ABORT matched on id, so a constraint conflict aborts the statement,
     * and an entity whose id has no row changes nothing.
     */
    public final EntityDeletionOrUpdateAdapter<ElbeniaEntity> updateAdapter;

    /**
     * Builds the three converters and both statement adapters once per DAO. The adapters keep
     * roomDatabase and reuse their SQL for every entity they write.
     */
    public ElbeniaDaoImpl(RoomDatabase roomDatabase) {
        this.genreConverter = new GenreMapper();
        this.dateConverter = new InstantConverter();
        this.sampleGroupConverter = new BareConverter();
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ElbeniaEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Twelve placeholders in column order. The bind method below must fill positions 1
                // to 12 in exactly this order, so adding or reordering a column means changing
                // both together.
                return "INSERT OR IGNORE INTO `elbenia` (`id`,`genre`,`title`,`subtitle`,`image_url`,`soundtrack_url`,`samples_archive`,`tact_duration`,`is_premium`,`is_suggested`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ElbeniaEntity elbeniaEntity) {
                // The id is written as given, so the caller chooses the key, and an id that
                // already exists makes OR IGNORE skip the whole row.
                supportSQLiteStatement.bindLong(1, (long) elbeniaEntity.id);
                // The genre is stored as its numeric id. getGenreId is called on it directly, so
                // every entity written must carry a non-null genre.
                Genre genre = elbeniaEntity.genre;
                supportSQLiteStatement.bindLong(2, (long) genre.getGenreId());
                // Each nullable text field binds SQL NULL when absent, because bindString does not
                // accept null. Title, subtitle, image_url, soundtrack_url and samples_archive all
                // follow this pattern.
                if (elbeniaEntity.title == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, elbeniaEntity.title);
                }
                if (elbeniaEntity.subtitle == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, elbeniaEntity.subtitle);
                }
                if (elbeniaEntity.imageUrl == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, elbeniaEntity.imageUrl);
                }
                if (elbeniaEntity.soundtrackUrl == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, elbeniaEntity.soundtrackUrl);
                }
                if (elbeniaEntity.samplesArchive == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, elbeniaEntity.samplesArchive);
                }
                // tact_duration is widened from int to long for binding, and every reader takes it
                // back with getInt.
                supportSQLiteStatement.bindLong(8, (long) elbeniaEntity.tactDuration);
                // Booleans are stored as 1 for true and 0 for false. Readers treat any non-zero
                // value as true, so a stored 2 would also read back as true.
                supportSQLiteStatement.bindLong(9, elbeniaEntity.isPremium ? 1 : 0);
                supportSQLiteStatement.bindLong(10, elbeniaEntity.isSuggested ? 1 : 0);
                // When fromInstant returns null the column is stored as SQL NULL, and readers then
                // pass null back to toInstant instead of a number.
                Long epochMillis = ElbeniaDaoImpl.this.dateConverter.fromInstant(elbeniaEntity.createdAt);
                if (epochMillis == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, epochMillis.longValue());
                }
                Long epochMillis2 = ElbeniaDaoImpl.this.dateConverter.fromInstant(elbeniaEntity.updatedAt);
                if (epochMillis2 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, epochMillis2.longValue());
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ElbeniaEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The SET list rewrites all twelve columns, id included, and the WHERE clause adds
                // a thirteenth placeholder. Binding the same id to positions 1 and 13 keeps the
                // row's key unchanged.
                return "UPDATE OR ABORT `elbenia` SET `id` = ?,`genre` = ?,`title` = ?,`subtitle` = ?,`image_url` = ?,`soundtrack_url` = ?,`samples_archive` = ?,`tact_duration` = ?,`is_premium` = ?,`is_suggested` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ElbeniaEntity elbeniaEntity) {
                supportSQLiteStatement.bindLong(1, (long) elbeniaEntity.id);
                Genre genre = elbeniaEntity.genre;
                supportSQLiteStatement.bindLong(2, (long) genre.getGenreId());
                if (elbeniaEntity.title == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, elbeniaEntity.title);
                }
                if (elbeniaEntity.subtitle == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, elbeniaEntity.subtitle);
                }
                if (elbeniaEntity.imageUrl == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, elbeniaEntity.imageUrl);
                }
                if (elbeniaEntity.soundtrackUrl == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, elbeniaEntity.soundtrackUrl);
                }
                if (elbeniaEntity.samplesArchive == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, elbeniaEntity.samplesArchive);
                }
                supportSQLiteStatement.bindLong(8, (long) elbeniaEntity.tactDuration);
                supportSQLiteStatement.bindLong(9, elbeniaEntity.isPremium ? 1 : 0);
                supportSQLiteStatement.bindLong(10, elbeniaEntity.isSuggested ? 1 : 0);
                Long epochMillis = ElbeniaDaoImpl.this.dateConverter.fromInstant(elbeniaEntity.createdAt);
                if (epochMillis == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, epochMillis.longValue());
                }
                Long epochMillis2 = ElbeniaDaoImpl.this.dateConverter.fromInstant(elbeniaEntity.updatedAt);
                if (epochMillis2 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, epochMillis2.longValue());
                }
                // Position 13 feeds WHERE `id` = ? and picks the row to overwrite. It holds the
                // same value as position 1, so an update never moves a row to a new id.
                supportSQLiteStatement.bindLong(13, (long) elbeniaEntity.id);
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Runs the superclass's processAll inside Room's withTransaction, so the database calls it
     * makes on the transaction's coroutine commit together, or roll back together if it throws.
     */
    @Override
    public Object processAll(final List<? extends ElbeniaEntity> list, Continuation<? super Unit> continuation) {
        // The Function1 receives the transaction's continuation and hands it on, so the inherited
        // call suspends within that transaction rather than on the caller's continuation.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, new Function1() {
            @Override
            public Object invoke(Object o1) {
                Continuation transactionContinuation = (Continuation) o1;
                // ElbeniaDaoImpl.super calls the inherited implementation, not this override,
                // which keeps the call from re-entering withTransaction and looping.
                return ElbeniaDaoImpl.super.processAll(list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object update(ElbeniaEntity elbeniaEntity, Continuation<? super Unit> continuation) {
        // Runs InsertRecordTask through CoroutinesRoom with inTransaction set to true, so the task
        // executes inside a database transaction while the calling coroutine suspends until it
        // finishes.
        return CoroutinesRoom.execute(this.database, true, new InsertRecordTask(this, elbeniaEntity), continuation);
    }

    @Override
    public Object insert(ElbeniaEntity elbeniaEntity, Continuation<? super Long> continuation) {
        // Uses the same dispatch as update but with InsertRecordIdTask, and its Long result
        // becomes the return value of the suspended call.
        return CoroutinesRoom.execute(this.database, true, new InsertRecordIdTask(this, elbeniaEntity), continuation);
    }

    @Override
    public List<ElbeniaWithSamplesEntity> getSoundpacksWithSamples() {
        // getAll returns one wrapper per elbenia row, each holding its samples and its last open
        // date.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM elbenia", 0);
        // Room throws here when the thread has no open transaction but the coroutine context
        // carries a suspending transaction's id. That would make this blocking read run outside
        // the transaction the caller believes it is in.
        this.database.assertNotSuspendingTransaction();
        // The elbenia, sample and last-open-date reads all run inside one transaction, so the
        // relations match the elbenia rows that were read.
        this.database.beginTransaction();
        ArrayList<ElbeniaWithSamplesEntity> arrayList;
        try {
            // The cursor is walked twice below, once for keys and once for entities, so it must
            // stay open across both relation loads.
            Cursor query = DBUtil.query(this.database, acquire, true, null);
            try {
                int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "genre");
                int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
                int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "subtitle");
                int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_url");
                int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "soundtrack_url");
                int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "samples_archive");
                int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tact_duration");
                int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_premium");
                int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_suggested");
                int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "created_at");
                int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                // Both maps are keyed by elbenia id. The first collects sample lists and the
                // second last-open dates, and the loaders change them in place, so the second pass
                // can look results up by id.
                LongSparseArray<ArrayList<SampleEntity>> longSparseArray = new LongSparseArray<>(10);
                LongSparseArray<org.threeten.bp.LocalDateTime> longSparseArray2 = new LongSparseArray<>(10);
                // The first pass registers every elbenia id as a key before any related rows are
                // queried. loadSamples and loadLastOpenDates fill only keys that are already
                // present.
                while (query.moveToNext()) {
                    long j = query.getLong(columnIndexOrThrow);
                    // The get check keeps a single list per id when an id repeats in the cursor,
                    // so duplicate rows share and see the same samples.
                    if (longSparseArray.get(j) == null) {
                        longSparseArray.put(j, new ArrayList<>());
                    }
                    // Null is a placeholder that marks the id for lookup. It stays null when no
                    // `elbenia_last_open_date` row exists for the id.
                    longSparseArray2.put(query.getLong(columnIndexOrThrow), null);
                }
                // Rewinds to before the first row so the second loop starts at row one. Without it
                // moveToNext would return false at once and the method would return an empty list.
                query.moveToPosition(-1);
                // The relations load only after the first pass has registered every key, because
                // each loader queries exactly the keys already present in its map.
                loadSamples(longSparseArray);
                loadLastOpenDates(longSparseArray2);
                // Sized to the row count, so the list ends with one wrapper per cursor row, in
                // cursor order. An empty table gives an empty list, never null.
                arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    ElbeniaEntity elbeniaEntity;
                    // A row whose elbenia columns are all null maps to no elbenia
                    if (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4)
                            && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8)
                            && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12)) {
                        elbeniaEntity = null;
                    } else {
                        int id = query.getInt(columnIndexOrThrow);
                        Genre genre = this.genreConverter.toGenre(query.getInt(columnIndexOrThrow2));
                        String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        // tact_duration and the two flags are read with getInt and no isNull
                        // check, so these fields have no null form in the entity.
                        int tactDuration = query.getInt(columnIndexOrThrow8);
                        boolean isPremium = query.getInt(columnIndexOrThrow9) != 0;
                        boolean isSuggested = query.getInt(columnIndexOrThrow10) != 0;
                        Long valueOf = query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11));
                        // Each date is converted only after its null check, so toInstant receives
                        // null for SQL NULL and a Long otherwise.
                        org.threeten.bp.LocalDateTime createdAt = this.dateConverter.toInstant(valueOf);
                        Long valueOf2 = query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12));
                        org.threeten.bp.LocalDateTime updatedAt = this.dateConverter.toInstant(valueOf2);
                        elbeniaEntity = new ElbeniaEntity(id, genre, string, string2, string3, string4, string5, tactDuration, isPremium, isSuggested, createdAt, updatedAt);
                    }
                    // Every id was registered in the first pass, so this normally returns the
                    // loaded list. The fallback still guarantees a non-null, possibly empty list
                    // if a key is missing.
                    ArrayList<SampleEntity> samples = longSparseArray.get(query.getLong(columnIndexOrThrow));
                    if (samples == null) {
                        samples = new ArrayList<>();
                    }
                    // Yields null when elbenia_last_open_date has no row for the id, because the
                    // first pass stored null and loadLastOpenDates overwrites only the ids it
                    // finds.
                    org.threeten.bp.LocalDateTime lastOpenDate = longSparseArray2.get(query.getLong(columnIndexOrThrow));
                    arrayList.add(new ElbeniaWithSamplesEntity(elbeniaEntity, samples, lastOpenDate));
                }
                // The transaction is marked successful only after every wrapper is built. An
                // exception before this point lets endTransaction roll back instead of commit.
                this.database.setTransactionSuccessful();
            } finally {
                // The cursor is closed and the query released in this inner finally, before
                // endTransaction runs in the outer one, so both happen even when building an
                // entity throws.
                query.close();
                acquire.release();
            }
        } finally {
            this.database.endTransaction();
        }
        return arrayList;
    }

    /**
     * Returns the newest row of the elbenia_with_last_open_date view as a wrapper, or null when
     * the view has no rows.
     */
    @Override
    public ElbeniaWithLastOpenDateView getLastOpenedElbenia() {
        // SQLite sorts NULLs last under DESC, so a row with a null last_open_date is chosen only
        // when no row has a date. LIMIT 1 keeps only the most recent row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM elbenia_with_last_open_date ORDER BY last_open_date DESC LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        // Unlike the relation reads, this single query runs without an explicit transaction,
        // because it reads only one row from one source.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        ElbeniaWithLastOpenDateView result;
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "genre");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "subtitle");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_url");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "soundtrack_url");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "samples_archive");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tact_duration");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_premium");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_suggested");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "last_open_date");
            if (query.moveToFirst()) {
                // The date is read before the entity columns and kept whichever branch below runs,
                // so the wrapper always carries it.
                Long valueOf = query.isNull(columnIndexOrThrow13) ? null : Long.valueOf(query.getLong(columnIndexOrThrow13));
                org.threeten.bp.LocalDateTime lastOpenDate = this.dateConverter.toInstant(valueOf);
                ElbeniaEntity elbeniaEntity;
                // As in getAll, a row whose elbenia columns are all null gives a wrapper with a
                // null elbenia but still carries the last open date.
                if (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4)
                        && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8)
                        && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12)) {
                    elbeniaEntity = null;
                } else {
                    // Non-null columns are read with getInt directly, while the five text columns
                    // and both dates check isNull first, so SQL NULL stays null in the entity.
                    int id = query.getInt(columnIndexOrThrow);
                    Genre genre = this.genreConverter.toGenre(query.getInt(columnIndexOrThrow2));
                    String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                    String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                    String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                    String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                    int tactDuration = query.getInt(columnIndexOrThrow8);
                    boolean isPremium = query.getInt(columnIndexOrThrow9) != 0;
                    boolean isSuggested = query.getInt(columnIndexOrThrow10) != 0;
                    Long valueOf2 = query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11));
                    org.threeten.bp.LocalDateTime createdAt = this.dateConverter.toInstant(valueOf2);
                    Long valueOf3 = query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12));
                    org.threeten.bp.LocalDateTime updatedAt = this.dateConverter.toInstant(valueOf3);
                    elbeniaEntity = new ElbeniaEntity(id, genre, string, string2, string3, string4, string5, tactDuration, isPremium, isSuggested, createdAt, updatedAt);
                }
                result = new ElbeniaWithLastOpenDateView(elbeniaEntity, lastOpenDate);
            } else {
                result = null;
            }
        } finally {
            query.close();
            acquire.release();
        }
        return result;
    }

    @Override
    public ElbeniaEntity getElbenia(int i) {
        // Binds the caller's id as the only argument, and at most the first matching row is turned
        // into an entity.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM elbenia WHERE id=?", 1);
        acquire.bindLong(1, (long) i);
        this.database.assertNotSuspendingTransaction();
        ElbeniaEntity elbeniaEntity = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "genre");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "subtitle");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_url");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "soundtrack_url");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "samples_archive");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tact_duration");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_premium");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_suggested");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            // With no matching row, elbeniaEntity keeps its initial null, and that null is what
            // the caller receives.
            if (query.moveToFirst()) {
                int id = query.getInt(columnIndexOrThrow);
                Genre genre = this.genreConverter.toGenre(query.getInt(columnIndexOrThrow2));
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                int tactDuration = query.getInt(columnIndexOrThrow8);
                boolean isPremium = query.getInt(columnIndexOrThrow9) != 0;
                boolean isSuggested = query.getInt(columnIndexOrThrow10) != 0;
                Long valueOf = query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11));
                org.threeten.bp.LocalDateTime createdAt = this.dateConverter.toInstant(valueOf);
                Long valueOf2 = query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12));
                org.threeten.bp.LocalDateTime updatedAt = this.dateConverter.toInstant(valueOf2);
                elbeniaEntity = new ElbeniaEntity(id, genre, string, string2, string3, string4, string5, tactDuration, isPremium, isSuggested, createdAt, updatedAt);
            }
        } finally {
            query.close();
            acquire.release();
        }
        return elbeniaEntity;
    }

    @Override
    public String getNameById(int i) {
        // Only samples_archive is selected, so that column is at cursor index 0 and no index
        // lookup by name is needed.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT samples_archive FROM elbenia WHERE id=?", 1);
        acquire.bindLong(1, (long) i);
        this.database.assertNotSuspendingTransaction();
        String str = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Returns null both when no row has the id and when the row's samples_archive is NULL,
            // so the caller cannot tell these two cases apart.
            if (query.moveToFirst() && !query.isNull(0)) {
                str = query.getString(0);
            }
            // Returning from inside the try still runs the finally, so the cursor and query are
            // released on every path.
            return str;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<ElbeniaEntity> getActiveSoundpacks() {
        // Selects every elbenia row with no WHERE clause and no relations loaded, in whatever
        // order SQLite returns them.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM elbenia", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        ArrayList<ElbeniaEntity> arrayList;
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "genre");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "subtitle");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_url");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "soundtrack_url");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "samples_archive");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tact_duration");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_premium");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_suggested");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            // Presized to the cursor count, and an empty table returns an empty list rather than
            // null.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int id = query.getInt(columnIndexOrThrow);
                Genre genre = this.genreConverter.toGenre(query.getInt(columnIndexOrThrow2));
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                int tactDuration = query.getInt(columnIndexOrThrow8);
                boolean isPremium = query.getInt(columnIndexOrThrow9) != 0;
                boolean isSuggested = query.getInt(columnIndexOrThrow10) != 0;
                Long valueOf = query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11));
                org.threeten.bp.LocalDateTime createdAt = this.dateConverter.toInstant(valueOf);
                Long valueOf2 = query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12));
                org.threeten.bp.LocalDateTime updatedAt = this.dateConverter.toInstant(valueOf2);
                arrayList.add(new ElbeniaEntity(id, genre, string, string2, string3, string4, string5, tactDuration, isPremium, isSuggested, createdAt, updatedAt));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    @Override
    public List<ElbeniaEntity> getSoundpacksByGenre(int i) {
        // The argument is compared with the stored genre column, which holds Genre.getGenreId() as
        // written by the adapters. Passing 3, for example, returns the rows written with a genre
        // whose id is 3.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM elbenia WHERE genre=?", 1);
        acquire.bindLong(1, (long) i);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        ArrayList<ElbeniaEntity> arrayList;
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "genre");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "subtitle");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_url");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "soundtrack_url");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "samples_archive");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tact_duration");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_premium");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_suggested");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int id = query.getInt(columnIndexOrThrow);
                Genre genre = this.genreConverter.toGenre(query.getInt(columnIndexOrThrow2));
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                int tactDuration = query.getInt(columnIndexOrThrow8);
                boolean isPremium = query.getInt(columnIndexOrThrow9) != 0;
                boolean isSuggested = query.getInt(columnIndexOrThrow10) != 0;
                Long valueOf = query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11));
                org.threeten.bp.LocalDateTime createdAt = this.dateConverter.toInstant(valueOf);
                Long valueOf2 = query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12));
                org.threeten.bp.LocalDateTime updatedAt = this.dateConverter.toInstant(valueOf2);
                arrayList.add(new ElbeniaEntity(id, genre, string, string2, string3, string4, string5, tactDuration, isPremium, isSuggested, createdAt, updatedAt));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    @Override
    public void deleteByIds(List<Integer> list) {
        // Asserts first because the statement below is compiled and executed on the calling
        // thread.
        this.database.assertNotSuspendingTransaction();
        StringBuilder m = new StringBuilder();
        m.append("DELETE FROM elbenia WHERE id in(");
        // Appends one placeholder per list element: three ids give DELETE FROM elbenia WHERE id
        // in(?,?,?). An empty list gives in(), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(m, list.size());
        m.append(")");
        SupportSQLiteStatement compileStatement = this.database.compileStatement(m.toString());
        // Bind positions start at 1 and follow list order, matching the placeholders appended
        // above.
        int i = 1;
        for (Integer num : list) {
            // A null element binds SQL NULL, and id IN (NULL) is never true, so that slot deletes
            // nothing.
            if (num == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindLong(i, (long) num.intValue());
            }
            i++;
        }
        // Only execution runs inside the transaction. It commits once executeUpdateDelete returns
        // and rolls back if it throws.
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<ElbeniaWithLastOpenDateView> getLastOpenedElbeniaLiveData() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM elbenia_with_last_open_date ORDER BY last_open_date DESC LIMIT 1", 0);
        // Names the view this LiveData observes. The invalidation tracker re-runs computeFunction
        // whenever it reports a change to it.
        String[] strArr = {"elbenia_with_last_open_date"};
        // Shares its SQL and row mapping with getLastOpenedElbenia. Returning null publishes null
        // to observers when the view is empty.
        Callable<ElbeniaWithLastOpenDateView> computeFunction = new Callable<ElbeniaWithLastOpenDateView>() {
            @Override
            public ElbeniaWithLastOpenDateView call() {
                Cursor query = DBUtil.query(ElbeniaDaoImpl.this.database, acquire, false, null);
                ElbeniaWithLastOpenDateView result;
                try {
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "genre");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "subtitle");
                    int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_url");
                    int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "soundtrack_url");
                    int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "samples_archive");
                    int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tact_duration");
                    int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_premium");
                    int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_suggested");
                    int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                    int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "last_open_date");
                    if (query.moveToFirst()) {
                        Long valueOf = query.isNull(columnIndexOrThrow13) ? null : Long.valueOf(query.getLong(columnIndexOrThrow13));
                        org.threeten.bp.LocalDateTime lastOpenDate = ElbeniaDaoImpl.this.dateConverter.toInstant(valueOf);
                        ElbeniaEntity elbeniaEntity;
                        if (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4)
                                && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8)
                                && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12)) {
                            elbeniaEntity = null;
                        } else {
                            int id = query.getInt(columnIndexOrThrow);
                            Genre genre = ElbeniaDaoImpl.this.genreConverter.toGenre(query.getInt(columnIndexOrThrow2));
                            String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                            String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                            String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                            String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                            String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                            int tactDuration = query.getInt(columnIndexOrThrow8);
                            boolean isPremium = query.getInt(columnIndexOrThrow9) != 0;
                            boolean isSuggested = query.getInt(columnIndexOrThrow10) != 0;
                            Long valueOf2 = query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11));
                            org.threeten.bp.LocalDateTime createdAt = ElbeniaDaoImpl.this.dateConverter.toInstant(valueOf2);
                            Long valueOf3 = query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12));
                            org.threeten.bp.LocalDateTime updatedAt = ElbeniaDaoImpl.this.dateConverter.toInstant(valueOf3);
                            elbeniaEntity = new ElbeniaEntity(id, genre, string, string2, string3, string4, string5, tactDuration, isPremium, isSuggested, createdAt, updatedAt);
                        }
                        result = new ElbeniaWithLastOpenDateView(elbeniaEntity, lastOpenDate);
                    } else {
                        result = null;
                    }
                } finally {
                    // Only the cursor is closed here. acquire stays bound because the LiveData may
                    // call this callable again after each invalidation.
                    query.close();
                }
                return result;
            }

            // Releases the shared query only when the callable itself is finalized, because the
            // same query is reused for every recomputation while the callable is reachable.
            @Override
            public void finalize() {
                acquire.release();
            }
        };
        // The false argument means each recomputation runs without a wrapping transaction.
        return this.database.getInvalidationTracker().createLiveData(strArr, false, computeFunction);
    }

    @Override
    public ElbeniaWithSamplesEntity getElbeniaWithSamples(int i) {
        // Reads one id with the same two-pass relation loading as getSoundpacksWithSamples, inside
        // its own transaction so the entity and its relations are read together.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM elbenia  WHERE id=?", 1);
        acquire.bindLong(1, (long) i);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        ElbeniaWithSamplesEntity elbeniaWithSamplesEntity;
        try {
            Cursor query = DBUtil.query(this.database, acquire, true, null);
            try {
                int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "genre");
                int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
                int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "subtitle");
                int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "image_url");
                int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "soundtrack_url");
                int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "samples_archive");
                int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tact_duration");
                int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_premium");
                int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_suggested");
                int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "created_at");
                int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                LongSparseArray<ArrayList<SampleEntity>> longSparseArray = new LongSparseArray<>(10);
                LongSparseArray<org.threeten.bp.LocalDateTime> longSparseArray2 = new LongSparseArray<>(10);
                // The map pass runs even for a single id, so the loaders get a key set as in the
                // list read. For a missing id both maps stay empty and each loader returns before
                // querying.
                while (query.moveToNext()) {
                    long j = query.getLong(columnIndexOrThrow);
                    if (longSparseArray.get(j) == null) {
                        longSparseArray.put(j, new ArrayList<>());
                    }
                    longSparseArray2.put(query.getLong(columnIndexOrThrow), null);
                }
                query.moveToPosition(-1);
                loadSamples(longSparseArray);
                loadLastOpenDates(longSparseArray2);
                // After the rewind only the first row becomes a wrapper. A missing id returns
                // null, yet the transaction is still marked successful, since nothing was written.
                if (query.moveToFirst()) {
                    ElbeniaEntity elbeniaEntity;
                    if (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4)
                            && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8)
                            && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12)) {
                        elbeniaEntity = null;
                    } else {
                        int id = query.getInt(columnIndexOrThrow);
                        Genre genre = this.genreConverter.toGenre(query.getInt(columnIndexOrThrow2));
                        String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        int tactDuration = query.getInt(columnIndexOrThrow8);
                        boolean isPremium = query.getInt(columnIndexOrThrow9) != 0;
                        boolean isSuggested = query.getInt(columnIndexOrThrow10) != 0;
                        Long valueOf = query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11));
                        org.threeten.bp.LocalDateTime createdAt = this.dateConverter.toInstant(valueOf);
                        Long valueOf2 = query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12));
                        org.threeten.bp.LocalDateTime updatedAt = this.dateConverter.toInstant(valueOf2);
                        elbeniaEntity = new ElbeniaEntity(id, genre, string, string2, string3, string4, string5, tactDuration, isPremium, isSuggested, createdAt, updatedAt);
                    }
                    ArrayList<SampleEntity> list = longSparseArray.get(query.getLong(columnIndexOrThrow));
                    // A missing list is replaced by an empty one, so the wrapper never holds null
                    // samples.
                    ArrayList<SampleEntity> samples = list == null ? new ArrayList<>() : list;
                    org.threeten.bp.LocalDateTime lastOpenDate = longSparseArray2.get(query.getLong(columnIndexOrThrow));
                    elbeniaWithSamplesEntity = new ElbeniaWithSamplesEntity(elbeniaEntity, samples, lastOpenDate);
                } else {
                    elbeniaWithSamplesEntity = null;
                }
                this.database.setTransactionSuccessful();
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.database.endTransaction();
        }
        return elbeniaWithSamplesEntity;
    }

    /**
     * Appends the sample rows of every key in the map to that key's list. The lists must exist
     * before the call, and results arrive by changing those lists, not by a return value.
     */
    public final void loadSamples(LongSparseArray<ArrayList<SampleEntity>> longSparseArray) {
        // An empty map returns at once, so no query is built with an empty IN list.
        if (longSparseArray.isEmpty()) {
            return;
        }
        // SQLite accepts at most 999 bind arguments, so larger key sets are loaded in chunks
        if (longSparseArray.size() > 999) {
            // Each chunk map is filled with the caller's own ArrayList objects, so samples
            // appended during the recursive call land directly in the caller's lists and nothing
            // has to be copied back.
            LongSparseArray<ArrayList<SampleEntity>> longSparseArray2 = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int i = 0;
            int i2 = 0;
            // For 2,500 keys the loop recurses with 999 keys, then 999 more, and the remaining 502
            // are sent after the loop through the i2 > 0 check.
            while (i < size) {
                longSparseArray2.put(longSparseArray.keyAt(i), longSparseArray.valueAt(i));
                i++;
                i2++;
                // i2 counts the keys in the current chunk. Reaching 999 flushes the chunk and
                // starts a fresh map, so no single query binds more than 999 arguments.
                if (i2 == 999) {
                    loadSamples(longSparseArray2);
                    longSparseArray2 = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    i2 = 0;
                }
            }
            if (i2 > 0) {
                loadSamples(longSparseArray2);
            }
            return;
        }
        StringBuilder m = new StringBuilder();
        // There is no ORDER BY, so the order of samples within a elbenia follows whatever order
        // SQLite returns.
        m.append("SELECT `id`,`sample_type`,`elbenia_id`,`is_loop`,`audio_url`,`sample_group`,`channel`,`position`,`is_enabled`,`duration` FROM `sample` WHERE `elbenia_id` IN (");
        int size2 = longSparseArray.size();
        StringUtil.appendPlaceholders(m, size2);
        m.append(")");
        // The argument count equals the number of placeholders, one per key, so the bind loop
        // below fills positions 1 through size2 in key order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(m.toString(), size2 + 0);
        int i3 = 1;
        for (int i4 = 0; i4 < longSparseArray.size(); i4++) {
            acquire.bindLong(i3, longSparseArray.keyAt(i4));
            i3++;
        }
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Found with getColumnIndex, which returns -1 instead of throwing, unlike the other
            // columns that use getColumnIndexOrThrow.
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "elbenia_id");
            // When the `elbenia_id` column is absent, no samples are added and every list stays
            // as passed in.
            if (columnIndex == -1) {
                return;
            }
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sample_type");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "elbenia_id");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_loop");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "audio_url");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "sample_group");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "channel");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "position");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_enabled");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "duration");
            while (query.moveToNext()) {
                // Rows whose elbenia id was not requested are skipped.
                ArrayList<SampleEntity> arrayList = longSparseArray.get(query.getLong(columnIndex));
                if (arrayList != null) {
                    // The entity's elbenia id comes from the same elbenia_id column used as the
                    // map key, read here as an int.
                    int i5 = query.getInt(columnIndexOrThrow);
                    String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                    int i6 = query.getInt(columnIndexOrThrow3);
                    boolean isLoop = query.getInt(columnIndexOrThrow4) != 0;
                    String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    String str;
                    if (query.isNull(columnIndexOrThrow6)) {
                        str = null;
                    } else {
                        str = query.getString(columnIndexOrThrow6);
                    }
                    // A NULL sample_group reaches fromValue as null, and whatever SampleGroup it
                    // returns is stored unchanged in the entity.
                    SampleGroup sampleGroup = this.sampleGroupConverter.fromValue(str);
                    int channel = query.getInt(columnIndexOrThrow7);
                    int position = query.getInt(columnIndexOrThrow8);
                    boolean isEnabled = query.getInt(columnIndexOrThrow9) != 0;
                    // duration keeps SQL NULL as a null Long rather than 0, so an absent duration
                    // can be told apart from a zero one.
                    Long duration = query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10));
                    arrayList.add(new SampleEntity(i5, string, i6, isLoop, string2, sampleGroup, channel, position, isEnabled, duration));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Replaces the value of each key that has a row in elbenia_last_open_date with the converted
     * date. Keys without a row keep their current value, which both callers set to null.
     */
    public final void loadLastOpenDates(LongSparseArray<org.threeten.bp.LocalDateTime> longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // SQLite accepts at most 999 bind arguments, so larger key sets are loaded in chunks
        if (longSparseArray.size() > 999) {
            LongSparseArray<org.threeten.bp.LocalDateTime> longSparseArray2 = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int i = 0;
            int i2 = 0;
            while (i < size) {
                // Values cannot be shared here, because put replaces entries instead of changing
                // an object. The chunk therefore starts every key at null, and putAll afterwards
                // copies the chunk's results into the caller's map.
                longSparseArray2.put(longSparseArray.keyAt(i), null);
                i++;
                i2++;
                if (i2 == 999) {
                    loadLastOpenDates(longSparseArray2);
                    // Without this putAll the dates found for the chunk would stay in the
                    // discarded chunk map and the caller would see only nulls. For example, 1,200
                    // keys give chunks of 999 and 201, each copied back after its query.
                    longSparseArray.putAll(longSparseArray2);
                    longSparseArray2 = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    i2 = 0;
                }
            }
            if (i2 > 0) {
                loadLastOpenDates(longSparseArray2);
                longSparseArray.putAll(longSparseArray2);
            }
            return;
        }
        StringBuilder m = new StringBuilder();
        // last_open_date is selected first, which is why the loop reads it at fixed index 0 while
        // the id is located by name.
        m.append("SELECT `last_open_date`,`id` FROM `elbenia_last_open_date` WHERE `id` IN (");
        int size2 = longSparseArray.size();
        StringUtil.appendPlaceholders(m, size2);
        m.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(m.toString(), size2 + 0);
        int i3 = 1;
        for (int i4 = 0; i4 < longSparseArray.size(); i4++) {
            acquire.bindLong(i3, longSparseArray.keyAt(i4));
            i3++;
        }
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "id");
            // When no id column is found the map is left untouched, so every date stays at the
            // null the caller stored.
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                long j = query.getLong(columnIndex);
                // Only requested ids are written, so the map never gains keys beyond those the
                // caller registered.
                if (longSparseArray.containsKey(j)) {
                    // A NULL last_open_date is passed to toInstant as null and its result stored,
                    // so the placeholder is replaced by whatever the converter returns for null.
                    Long valueOf = query.isNull(0) ? null : Long.valueOf(query.getLong(0));
                    longSparseArray.put(j, this.dateConverter.toInstant(valueOf));
                }
            }
        } finally {
            query.close();
        }
    }
}
