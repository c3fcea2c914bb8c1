/*
 * Room's implementation of NotificationsDatabase for a single notification_events table.
 * createOpenHelper builds an open helper whose delegate creates, drops, opens and validates the
 * schema at version 1. The invalidation tracker watches that one table. The DAO is created lazily,
 * at most once per database, under double-checked locking. clearAllTables empties the table off
 * the main thread.
 */
package torravel.tech.notifications.data.database;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.notification.db.dao.NotificationEventDao;
import app.notification.db.dao.NotificationEventDaoImpl;

/**
 * Room implementation of NotificationsDatabase, in the shape of AppDatabase_Impl: creates and
 * validates the notification_events table and hands out NotificationEventDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDatabase_Impl extends NotificationsDatabase {
  // The field is volatile so the unlocked read in notificationEventDao sees a fully built DAO
  // published by another thread.
  public volatile NotificationEventDao notificationEventDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The id column may be null and auto-increments, while the other three columns are NOT
        // NULL integers. This statement must agree with the columns checked in onValidateSchema,
        // or validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `scheduled_date` INTEGER NOT NULL, `shown_date` INTEGER NOT NULL, `notification_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here must equal the first hash handed to RoomOpenHelper after
        // this delegate; if the stored and expected hashes differ, opening the database is
        // rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1f3c0a9d2e4f6a8b7c6d5e4f3a2b1c')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only the user table is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `notification_events`");
        if (NotificationsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NotificationsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(NotificationsDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (NotificationsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NotificationsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(NotificationsDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up before the registered
        // callbacks' onOpen runs, so those callbacks see a ready database.
        NotificationsDatabase_Impl.this.mDatabase = _db;
        NotificationsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (NotificationsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NotificationsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            NotificationsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Before a migration, Room's FTS sync triggers are removed; onPostMigrate has nothing to
        // restore.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each column records its name, type, whether it is not null, and its primary key
        // position. id is nullable at position 1; the other columns are not null at 0. These
        // mirror the CREATE TABLE above.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNotificationEvents = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsNotificationEvents.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvents.put("scheduled_date", new androidx.room.util.TableInfo.Column("scheduled_date", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvents.put("shown_date", new androidx.room.util.TableInfo.Column("shown_date", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvents.put("notification_id", new androidx.room.util.TableInfo.Column("notification_id", "INTEGER", true, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
        final java.util.HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysNotificationEvents = new java.util.HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final java.util.HashSet<androidx.room.util.TableInfo.Index> _indicesNotificationEvents = new java.util.HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoNotificationEvents = new androidx.room.util.TableInfo("notification_events", _columnsNotificationEvents, _foreignKeysNotificationEvents, _indicesNotificationEvents);
        // The table as it exists on disk is read back and compared with the expected info through
        // equals.
        final androidx.room.util.TableInfo _existingNotificationEvents = androidx.room.util.TableInfo.read(_db, "notification_events");
        if (!_infoNotificationEvents.equals(_existingNotificationEvents)) {
          // On a mismatch, the message names the table and its entity class and prints both the
          // expected and the found table info.
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("notification_events(app.notification.db.entity.NotificationEventEntity).\n"
                          + " Expected:\n" + _infoNotificationEvents + "\n"
                          + " Found:\n" + _existingNotificationEvents));
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1f3c0a9d2e4f6a8b7c6d5e4f3a2b1c", "c1b2a3f4e5d6c7b8a6f4e2d9a0c3f1b5");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context fails here with IllegalArgumentException, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(NotificationEventDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // Only notification_events is tracked; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_events");
  }

  @Override
  public void clearAllTables() {
    // This throws if it is called on the main thread.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. If it throws, setTransactionSuccessful is skipped, and
      // endTransaction in finally rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notification_events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL is checkpointed, and VACUUM runs only when no enclosing transaction is open, since
      // SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NotificationEventDao notificationEventDao() {
    // The first check skips the lock once the DAO exists. The second check, inside the lock, keeps
    // two racing threads from each creating a DAO.
    if (notificationEventDao != null) {
      return notificationEventDao;
    } else {
      synchronized(this) {
        if (notificationEventDao == null) {
          notificationEventDao = new NotificationEventDaoImpl(this);
        }
        return notificationEventDao;
      }
    }
  }
}
