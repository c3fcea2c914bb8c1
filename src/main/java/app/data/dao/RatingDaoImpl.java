/*
 * Maps ElbeniaRatingEntity onto the two columns of elbenia_rating, id and rating, using an INSERT
 * OR IGNORE adapter and an UPDATE adapter matched on id. The suspending writes hand
 * InsertRatingCallable and UpdateRecordTask to CoroutinesRoom, and those helpers read the database
 * and adapter fields from this object.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.local.entity.ElbeniaRatingEntity;
import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room DAO for elbenia ratings. Rows are written through insert or update and read synchronously
 * by getRating.
 */
public final class RatingDaoImpl extends RatingDao {
    /**
     * Shared with the write callables, which open transactions on it directly.
     */
    public final RoomDatabase database;
    /**
     * INSERT OR IGNORE: inserting an id that conflicts leaves the stored rating unchanged, so
     * changing a rating needs update.
     */
    public final EntityInsertionAdapter<ElbeniaRatingEntity> ratingInsertAdapter;
    /**
     * Binds id twice, as the new value and in WHERE id = ?, so an id with no stored row changes
     * nothing.
     */
    public final EntityDeletionOrUpdateAdapter<ElbeniaRatingEntity> ratingUpdateAdapter;

    public RatingDaoImpl(RoomDatabase database) {
        this.database = database;
        this.ratingInsertAdapter = new EntityInsertionAdapter<ElbeniaRatingEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `elbenia_rating` (`id`,`rating`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ElbeniaRatingEntity value) {
                statement.bindLong(1, (long) value.id);
                statement.bindLong(2, (long) value.rating);
            }
        };
        new AtomicBoolean(false);
        this.ratingUpdateAdapter = new EntityDeletionOrUpdateAdapter<ElbeniaRatingEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `elbenia_rating` SET `id` = ?,`rating` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ElbeniaRatingEntity value) {
                statement.bindLong(1, (long) value.id);
                statement.bindLong(2, (long) value.rating);
                statement.bindLong(3, (long) value.id);
            }
        };
    }

    @Override
    public Object insert(ElbeniaRatingEntity elbeniaRatingEntity, Continuation continuation) {
        // Resolves to the row id returned by InsertRatingCallable.
        return CoroutinesRoom.execute(this.database, true, new InsertRatingCallable(this, elbeniaRatingEntity), continuation);
    }

    @Override
    public Object update(ElbeniaRatingEntity elbeniaRatingEntity, Continuation continuation) {
        // Runs UpdateRecordTask as a write through CoroutinesRoom.
        return CoroutinesRoom.execute(this.database, true, new UpdateRecordTask(this, elbeniaRatingEntity), continuation);
    }

    @Override
    public int getRating(int elbeniaId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT rating FROM elbenia_rating WHERE id = ? Limit 1", 1);
        _statement.bindLong(1, (long) elbeniaId);
        // Throws when called from inside a suspending transaction, since this read blocks the
        // calling thread.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _tmpResult;
            if (_cursor.moveToFirst()) {
                // Column 0 is rating, the only selected column; a stored rating of 0 and a missing
                // row give callers the same value.
                _tmpResult = _cursor.getInt(0);
            } else {
                _tmpResult = 0;
            }
            return _tmpResult;
        } finally {
            _cursor.close();
            // Returns the statement to Room's shared pool after the cursor is closed.
            _statement.release();
        }
    }
}
