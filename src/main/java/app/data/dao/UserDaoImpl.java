/*
 * Reads and writes the users table through Room. The constructor builds an insert adapter, an
 * update adapter and shared statements on one RoomDatabase, and the methods use them as suspending
 * writes, blocking reads and a Flow. Writes turn favoriteGenres into a string with
 * GenreListConverter and createdAt into a Long with InstantConverter, and both full-row readers
 * reverse those conversions, so the two converters must stay paired. The database and
 * insertAdapter are public because InsertCallable reaches through this object to run its insert in
 * a transaction. The row readers use LIMIT 1 and look only at the first row.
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

import app.db.converters.GenreListConverter;
import app.db.converters.InstantConverter;
import app.data.local.entity.UserEntity;
import app.elbenia.model.Genre;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class UserDaoImpl extends SampleStateUpsertDao {
  /**
   * Public so InsertCallable can begin and end transactions on it around its insert.
   */
  public final RoomDatabase database;

  /**
   * Its SQL is INSERT OR IGNORE, so a row that breaks a constraint of the users table is skipped
   * rather than failing the call.
   */
  public final EntityInsertionAdapter<UserEntity> insertAdapter;

  /**
   * Rewrites all five columns of the row whose id matches; OR ABORT makes a constraint violation
   * fail the statement.
   */
  public final EntityDeletionOrUpdateAdapter<UserEntity> updateAdapter;

  /**
   * Used by prepare to empty the whole table.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement updatePaidStatement;

  /**
   * Shared by both adapters and both full-row readers, so the string stored in favorite_genres is
   * parsed by the same converter instance that wrote it.
   */
  public final GenreListConverter genreConverter = new GenreListConverter();

  /**
   * Converts createdAt to the Long stored in created_at and back; a null from fromInstant is
   * written as SQL NULL.
   */
  public final InstantConverter dateConverter = new InstantConverter();

  /**
   * The anonymous adapters capture this instance and call genreConverter and dateConverter later,
   * at bind time; field initialisers have already run before this body, so both converters exist
   * by then.
   */
  public UserDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: 1 id, 2 favorite_genres, 3
        // is_paid, 4 is_trial, 5 created_at.
        return "INSERT OR IGNORE INTO `users` (`id`,`favorite_genres`,`is_paid`,`is_trial`,`created_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserEntity entity) {
        statement.bindLong(1, entity.userId);
        final String _tmp = genreConverter.joinGenreIds(entity.favoriteGenres);
        // A null joined string is bound with bindNull, so the column becomes SQL NULL rather than
        // a string.
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Booleans are stored as 1 or 0; the readers turn any nonzero value back into true.
        statement.bindLong(3, entity.isPaid ? 1L : 0L);
        statement.bindLong(4, entity.isTrial ? 1L : 0L);
        final Long _tmp_1 = dateConverter.fromInstant(entity.createdAt);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
      }
    };
    // the instance is discarded
    new AtomicBoolean(false);
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `users` SET `id` = ?,`favorite_genres` = ?,`is_paid` = ?,`is_trial` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserEntity entity) {
        statement.bindLong(1, entity.userId);
        final String _tmp = genreConverter.joinGenreIds(entity.favoriteGenres);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.isPaid ? 1L : 0L);
        statement.bindLong(4, entity.isTrial ? 1L : 0L);
        final Long _tmp_1 = dateConverter.fromInstant(entity.createdAt);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // Index 6 is the WHERE id and takes the same userId as index 1, so an entity with userId 7
        // rewrites row 7 and this adapter cannot change a row's id.
        statement.bindLong(6, entity.userId);
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
    this.updatePaidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE users SET is_paid = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends the caller while CoroutinesRoom.execute runs InsertCallable with inTransaction set,
   * then resumes with the id that callable returns.
   */
  @Override
  public Object insert(final UserEntity user, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new InsertCallable(this, user), continuation);
  }

  @Override
  public Object update(final UserEntity user, final Continuation<? super Unit> continuation) {
    // Same path as insert, with InsertEntityTask as the work and Unit as the result.
    return CoroutinesRoom.execute(database, true, new InsertEntityTask(this, user), continuation);
  }

  /**
   * Empties users in its own transaction, blocking the caller; upsert calls it first so the
   * following insertOrUpdate starts from an empty table.
   */
  @Override
  public void prepare() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction, on success or failure, so the shared statement can be
      // acquired again.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Flow<UserEntity> observeState() {
    final String _sql = "SELECT * FROM users LIMIT 1";
    // Acquired once for the Flow's whole life and released only in finalize below, because every
    // re-run of the callable reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns this callable each time the users table is invalidated, so the Flow emits the
    // first row again after every write, or null once the table is empty.
    return CoroutinesRoom.createFlow(database, false, new String[] {"users"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavoriteGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_genres");
          final int _cursorIndexOfIsPaid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfIsTrial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_trial");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final UserEntity _result;
          // An empty table leaves the cursor with no first row, so the result is null instead of a
          // UserEntity.
          if (_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpFavoriteGenres;
            if (_cursor.isNull(_cursorIndexOfFavoriteGenres)) {
              _tmpFavoriteGenres = null;
            } else {
              _tmpFavoriteGenres = _cursor.getString(_cursorIndexOfFavoriteGenres);
            }
            // NULL in favorite_genres reaches parseGenres as null rather than as an empty string.
            final List<Genre> _tmpFavoriteGenres_1 = genreConverter.parseGenres(_tmpFavoriteGenres);
            final boolean _tmpIsPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPaid);
            _tmpIsPaid = _tmp != 0;
            final boolean _tmpIsTrial;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTrial);
            _tmpIsTrial = _tmp_1 != 0;
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // A NULL created_at reaches toInstant as null, mirroring how the adapters bind NULL
            // for a null Long.
            final org.threeten.bp.LocalDateTime _tmpCreatedAt_1 = dateConverter.toInstant(_tmpCreatedAt);
            _result = new UserEntity(_tmpUserId,_tmpFavoriteGenres_1,_tmpIsPaid,_tmpIsTrial,_tmpCreatedAt_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object outlives single runs, so it goes back to Room's pool only when this
      // callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot blocking read of the first row, null when the table is empty; unlike observeState,
   * the statement is released right after this single use.
   */
  @Override
  public UserEntity getState() {
    final String _sql = "SELECT * FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavoriteGenres = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_genres");
      final int _cursorIndexOfIsPaid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
      final int _cursorIndexOfIsTrial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_trial");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final UserEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpFavoriteGenres;
        if (_cursor.isNull(_cursorIndexOfFavoriteGenres)) {
          _tmpFavoriteGenres = null;
        } else {
          _tmpFavoriteGenres = _cursor.getString(_cursorIndexOfFavoriteGenres);
        }
        final List<Genre> _tmpFavoriteGenres_1 = genreConverter.parseGenres(_tmpFavoriteGenres);
        final boolean _tmpIsPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPaid);
        _tmpIsPaid = _tmp != 0;
        final boolean _tmpIsTrial;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTrial);
        _tmpIsTrial = _tmp_1 != 0;
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final org.threeten.bp.LocalDateTime _tmpCreatedAt_1 = dateConverter.toInstant(_tmpCreatedAt);
        _result = new UserEntity(_tmpUserId,_tmpFavoriteGenres_1,_tmpIsPaid,_tmpIsTrial,_tmpCreatedAt_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row's is_paid as a Boolean: 1 gives TRUE, 0 gives FALSE, and either no row
   * or a NULL value gives null, so callers must not unbox it without a null check.
   */
  @Override
  public Boolean isVisible() {
    final String _sql = "SELECT is_paid FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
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
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object upsert(final UserEntity user, final Continuation<? super Unit> continuation) {
    // withTransaction runs the block as one suspending transaction, so the delete in prepare and
    // the store in insertOrUpdate commit or roll back together.
    return androidx.room.RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(final Continuation<? super Unit> it) {
        // clears the table, then stores the given user, all in one transaction
        prepare();
        // The qualified super call, made from inside the anonymous class, runs
        // SampleStateUpsertDao's insertOrUpdate with the block's continuation.
        final Object _result = UserDaoImpl.super.insertOrUpdate(user, it);
        // If insertOrUpdate suspended, the marker is passed up so the coroutine suspends; any
        // finished result is mapped to Unit.
        return _result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : _result;
      }
    }, continuation);
  }

  @Override
  public int getCount() {
    // COUNT(*) yields one row even for an empty table, so an empty table gives 0 from that row;
    // the 0 fallback below covers only a cursor with no rows at all.
    final String _sql = "SELECT COUNT(*) FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
