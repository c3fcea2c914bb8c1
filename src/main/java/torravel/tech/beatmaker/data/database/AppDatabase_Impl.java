/*
 * Implements the Room database for the app. The open helper's delegate creates seventeen tables
 * and one view, writes an identity hash into room_master_table, turns foreign keys on at each
 * open, and checks the stored schema against the shapes written here, one table at a time. Table
 * names, column definitions and the view text appear in createAllTables, dropAllTables,
 * onValidateSchema, the invalidation tracker and clearAllTables, so a schema change has to update
 * each of them together. Each DAO getter builds one instance on first use and returns it on every
 * later call. clearAllTables empties every table in one transaction and loosens foreign-key checks
 * first, so parents can be deleted before their children.
 */
package torravel.tech.beatmaker.data.database;

import android.content.Context;
import android.database.Cursor;

import app.data.dao.ChallengeDaoImpl;
import app.data.dao.GenreDao;
import app.data.dao.ItemDao;
import app.data.dao.LessonDao;
import app.data.dao.LessonDaoBase;
import app.data.dao.LessonDaoImpl;
import app.data.dao.OpenedChallengeDao;
import app.data.dao.OpenedElbeniaDao;
import app.data.dao.OpenedElbeniaDaoBase;
import app.data.dao.PassedElbeniaDao;
import app.data.dao.PassedElbeniaDaoBase;
import app.data.dao.PresetDao;
import app.data.dao.PresetDaoBase;
import app.data.dao.RatingDao;
import app.data.dao.RatingDaoImpl;
import app.data.dao.SampleDao;
import app.data.dao.SampleStateCacheDao;
import app.data.dao.SampleStateCacheDaoImpl;
import app.data.dao.SampleStateUpsertDao;
import app.data.dao.SessionDao;
import app.data.dao.SessionDaoImpl;
import app.data.dao.ElbeniaDao;
import app.data.dao.ElbeniaDaoImpl;
import app.data.dao.ElbeniaLastOpenDateDao;
import app.data.dao.ElbeniaLastOpenDateDaoImpl;
import app.data.dao.SystemNotificationDao;
import app.data.dao.SystemNotificationDaoImpl;
import app.data.dao.UserDaoImpl;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

/**
 * Concrete database whose schema, DAO instances and invalidation setup are all fixed in this
 * class. Each DAO getter below overrides a getter of AppDatabase and returns the matching field
 * once it has been filled.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the SampleDao that sampleDao() builds. Like every DAO field here, it starts null and is
  // written once under the lock. volatile lets a thread on the unlocked fast path see the finished
  // object, not a partly built one.
  public volatile LessonDaoBase lessonDaoBase;

  // Filled on first call by elbeniaDao() with an ElbeniaDaoImpl. It stays the same instance after
  // that.
  public volatile GenreDao genreDao;

  // Filled on first call by userDao() with a UserDaoImpl.
  public volatile SampleStateUpsertDao sampleStateUpsertDao;

  // Filled on first call by sampleStateCacheDao() with a SampleStateCacheDaoImpl.
  public volatile SampleStateCacheDao sampleStateCacheDao;

  // Filled on first call by elbeniaLastOpenDateDao() with an ElbeniaLastOpenDateDaoImpl.
  public volatile ElbeniaLastOpenDateDao elbeniaLastOpenDateDao;

  // Filled on first call by systemNotificationDao() with a SystemNotificationDaoImpl.
  public volatile SystemNotificationDao systemNotificationDao;

  // Filled on first call by userSessionDao() with a SessionDaoImpl.
  public volatile SessionDao sessionDao;

  // Filled on first call by elbeniaRatingDao() with a RatingDaoImpl.
  public volatile RatingDao ratingDao;

  // Filled on first call by presetDao() with a PresetDao.
  public volatile PresetDaoBase presetDaoBase;

  // Filled on first call by challengeDao() with a ChallengeDaoImpl.
  public volatile ItemDao itemDao;

  // Filled on first call by lessonDao() with a LessonDaoImpl.
  public volatile LessonDao lessonDao;

  // Filled on first call by openedChallengeDao() with an OpenedChallengeDao.
  public volatile ElbeniaDao elbeniaDao;

  // Filled on first call by elbeniaWithOpenedLessonsDao() with an OpenedElbeniaDao.
  public volatile OpenedElbeniaDaoBase openedElbeniaDaoBase;

  // Filled on first call by elbeniaWithPassedLessonsDao() with a PassedElbeniaDao.
  public volatile PassedElbeniaDaoBase passedElbeniaDaoBase;

  // Builds the open helper that creates, opens and validates the schema.
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate holds each schema step the helper may call: create, drop, open, migrate hooks
    // and validate. The 10 passed to Delegate is the schema version it reports. The two strings
    // after the delegate are the identity hash and a second, legacy hash. On open, RoomOpenHelper
    // compares the hash stored in room_master_table with these and rejects the file if it matches
    // neither. The first string must therefore stay equal to the value createAllTables inserts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      // Creates all tables, the view and the identity hash row.
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // elbenia is the parent that most other tables point to. Its rows are the target of the
        // cascading foreign keys below. updated_at is its only column that may hold NULL, which
        // matches the single false notNull flag in its validation entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elbenia` (`id` INTEGER NOT NULL, `genre` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `image_url` TEXT NOT NULL, `soundtrack_url` TEXT NOT NULL, `samples_archive` TEXT NOT NULL, `tact_duration` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, `is_suggested` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER, PRIMARY KEY(`id`))");
        // Each sample belongs to one elbenia through elbenia_id. With foreign keys on, deleting
        // that elbenia also deletes its samples, and inserting a sample whose elbenia_id has no
        // parent row fails. duration is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sample` (`id` INTEGER NOT NULL, `sample_type` TEXT NOT NULL, `elbenia_id` INTEGER NOT NULL, `is_loop` INTEGER NOT NULL, `audio_url` TEXT NOT NULL, `sample_group` TEXT NOT NULL, `channel` INTEGER NOT NULL, `position` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `duration` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`elbenia_id`) REFERENCES `elbenia`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // users stands alone: no foreign key points to it or from it, so deleting other rows never
        // touches it. favorite_genres may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `favorite_genres` TEXT, `is_paid` INTEGER NOT NULL, `is_trial` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The cache row has its own id as key, so one elbenia can own many cache rows. All of them
        // are removed with their elbenia.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sample_state_cache` (`id` INTEGER NOT NULL, `elbenia_id` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`elbenia_id`) REFERENCES `elbenia`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // `id` is both the primary key and the foreign key, so each elbenia has at most one
        // last-open row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elbenia_last_open_date` (`id` INTEGER NOT NULL, `last_open_date` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `elbenia`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // system_notifications has no foreign key, so no cascade reaches it. Only clearAllTables
        // or direct deletes empty it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `system_notifications` (`id` INTEGER NOT NULL, `default_show_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. When an insert leaves
        // id null, SQLite assigns a new, growing id, and the largest id ever used is not handed
        // out again even after its row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        // As with the last-open table, the shared primary and foreign key allows at most one
        // rating per elbenia.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elbenia_rating` (`id` INTEGER NOT NULL, `rating` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `elbenia`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Here the AUTOINCREMENT key is declared NOT NULL and comes last. Its validation entry
        // says notNull true, unlike user_sessions. Deleting the parent elbenia removes its saved
        // presets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_presets` (`elbenia_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `states` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`elbenia_id`) REFERENCES `elbenia`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // challenge is keyed by challenge_id and has no parent. challenge_screen_image is its only
        // nullable column. opened_challenges is the one table here that references it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge` (`challenge_id` INTEGER NOT NULL, `challenge_image` TEXT NOT NULL, `challenge_screen_image` TEXT, `challenge_subtitle` TEXT NOT NULL, `challenge_title` TEXT NOT NULL, PRIMARY KEY(`challenge_id`))");
        // A composite key, so the same challenge and elbenia pair can appear only once. There
        // are no foreign keys, so these rows stay when a challenge or elbenia is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_elbenia_cross_ref` (`challenge_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`challenge_id`, `id`))");
        // The key is only `challenge_id`, so each challenge has at most one focused elbenia.
        // There is no foreign key and no cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_focused_elbenia` (`challenge_id` INTEGER NOT NULL, `elbenia_id` INTEGER NOT NULL, PRIMARY KEY(`challenge_id`))");
        // Each lesson row has its own lesson_id as key and points at its elbenia. All columns are
        // NOT NULL, including the text in lesson_data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lesson` (`lesson_id` INTEGER NOT NULL, `elbenia_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `lesson_data` TEXT NOT NULL, PRIMARY KEY(`lesson_id`), FOREIGN KEY(`elbenia_id`) REFERENCES `elbenia`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The cascades chain: deleting a elbenia removes its lessons, and each removed lesson
        // takes its `lesson_mistakes` row with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lesson_mistakes` (`lesson_id` INTEGER NOT NULL, `accuracy_mistakes` INTEGER NOT NULL, `timing_mistakes` INTEGER NOT NULL, `samples_played` INTEGER NOT NULL, PRIMARY KEY(`lesson_id`), FOREIGN KEY(`lesson_id`) REFERENCES `lesson`(`lesson_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A row here only records a challenge_id. It cannot be inserted for a challenge that does
        // not exist while foreign keys are on, and it disappears when its challenge row is
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `opened_challenges` (`challenge_id` INTEGER NOT NULL, PRIMARY KEY(`challenge_id`), FOREIGN KEY(`challenge_id`) REFERENCES `challenge`(`challenge_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The elbenia id is the whole key, so each elbenia appears at most once. The row is
        // removed with its elbenia.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `soundpacks_with_opened_lessons` (`elbenia_id` INTEGER NOT NULL, PRIMARY KEY(`elbenia_id`), FOREIGN KEY(`elbenia_id`) REFERENCES `elbenia`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same shape as the table above, but kept as a separate table, so the two sets of elbenia
        // ids are inserted and deleted independently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `soundpacks_with_passed_lessons` (`elbenia_id` INTEGER NOT NULL, PRIMARY KEY(`elbenia_id`), FOREIGN KEY(`elbenia_id`) REFERENCES `elbenia`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike the tables, this has no IF NOT EXISTS, so it expects the view to be absent. It
        // must come after both joined tables exist. The text must stay identical, character for
        // character, to the string at the view check in the validation method, because that check
        // compares stored SQL text. The INNER JOIN leaves out any elbenia without a
        // `elbenia_last_open_date` row.
        _db.execSQL("CREATE VIEW `elbenia_with_last_open_date` AS SELECT elbenia.*, elbenia_last_open_date.last_open_date FROM elbenia INNER JOIN elbenia_last_open_date ON elbenia.id = elbenia_last_open_date.id");
        // room_master_table keeps the identity hash that RoomOpenHelper reads back on later opens
        // to recognise this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps exactly one row, so recreating the schema
        // overwrites the hash and never adds a second row. The hash here must equal the first
        // string passed after the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '772ef0163bb27da3d18f362c7534c4ed')");
      }

      // Drops all tables and the view.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The drops follow the same table order as the creates, and the view is dropped last. IF
        // EXISTS turns each drop into a no-op when the table is already gone, so a partly built
        // file can still be cleared.
        _db.execSQL("DROP TABLE IF EXISTS `elbenia`");
        _db.execSQL("DROP TABLE IF EXISTS `sample`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `sample_state_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `elbenia_last_open_date`");
        _db.execSQL("DROP TABLE IF EXISTS `system_notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `user_sessions`");
        _db.execSQL("DROP TABLE IF EXISTS `elbenia_rating`");
        _db.execSQL("DROP TABLE IF EXISTS `saved_presets`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge_elbenia_cross_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge_focused_elbenia`");
        _db.execSQL("DROP TABLE IF EXISTS `lesson`");
        _db.execSQL("DROP TABLE IF EXISTS `lesson_mistakes`");
        _db.execSQL("DROP TABLE IF EXISTS `opened_challenges`");
        _db.execSQL("DROP TABLE IF EXISTS `soundpacks_with_opened_lessons`");
        _db.execSQL("DROP TABLE IF EXISTS `soundpacks_with_passed_lessons`");
        _db.execSQL("DROP VIEW IF EXISTS `elbenia_with_last_open_date`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Called when the database is opened: enables foreign keys and notifies the callbacks.
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection, so writes to the tracked tables
        // can later be reported to observers.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback gets onOpen in list order, after foreign keys and tracking
            // are already in place on the connection.
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers that a migration may leave in the file. The schema here has no
        // FTS tables, as the empty shadow-table map in createInvalidationTracker also shows.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected schema with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each block below builds the expected TableInfo for one table, reads the real one, and
        // returns a failed result at the first table that differs, so tables after it are not
        // checked. The map capacity matches the column count, twelve here.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsElbenia = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        // The Column arguments are name, declared type, notNull, position in the primary key (0
        // when not part of it) and default value. id gets position 1 because it is the only key
        // column.
        _columnsElbenia.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsElbenia.put("genre", new androidx.room.util.TableInfo.Column("genre", "INTEGER", true, 0, null, 1));
        _columnsElbenia.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsElbenia.put("subtitle", new androidx.room.util.TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        _columnsElbenia.put("image_url", new androidx.room.util.TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsElbenia.put("soundtrack_url", new androidx.room.util.TableInfo.Column("soundtrack_url", "TEXT", true, 0, null, 1));
        _columnsElbenia.put("samples_archive", new androidx.room.util.TableInfo.Column("samples_archive", "TEXT", true, 0, null, 1));
        _columnsElbenia.put("tact_duration", new androidx.room.util.TableInfo.Column("tact_duration", "INTEGER", true, 0, null, 1));
        _columnsElbenia.put("is_premium", new androidx.room.util.TableInfo.Column("is_premium", "INTEGER", true, 0, null, 1));
        _columnsElbenia.put("is_suggested", new androidx.room.util.TableInfo.Column("is_suggested", "INTEGER", true, 0, null, 1));
        _columnsElbenia.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        // false because `updated_at` is the one elbenia column declared without NOT NULL.
        _columnsElbenia.put("updated_at", new androidx.room.util.TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
        // elbenia declares no foreign key, and no table in this schema declares an index. Both
        // expected sets stay empty, so the stored table must report none either.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysElbenia = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesElbenia = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoElbenia = new androidx.room.util.TableInfo("elbenia", _columnsElbenia, _foreignKeysElbenia, _indicesElbenia);
        // Reads the columns, foreign keys and indices that SQLite reports for the table as it
        // exists in the file.
        final androidx.room.util.TableInfo _existingElbenia = androidx.room.util.TableInfo.read(_db, "elbenia");
        // Equality covers the column map, the foreign-key set and the index set. A change to one
        // flag, action or referenced column is enough to fail.
        if (!_infoElbenia.equals(_existingElbenia)) {
          // The message names the table and its model class, then prints the expected and the
          // found shapes one after the other, so the difference can be read off directly.
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("elbenia(torravel.tech.beatmaker.data.database.model.ElbeniaEntity).\n"
                          + " Expected:\n" + _infoElbenia + "\n"
                          + " Found:\n" + _existingElbenia));
        }
        // sample has ten columns and one foreign key, so its collections are sized 10 and 1.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSample = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        _columnsSample.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSample.put("sample_type", new androidx.room.util.TableInfo.Column("sample_type", "TEXT", true, 0, null, 1));
        _columnsSample.put("elbenia_id", new androidx.room.util.TableInfo.Column("elbenia_id", "INTEGER", true, 0, null, 1));
        _columnsSample.put("is_loop", new androidx.room.util.TableInfo.Column("is_loop", "INTEGER", true, 0, null, 1));
        _columnsSample.put("audio_url", new androidx.room.util.TableInfo.Column("audio_url", "TEXT", true, 0, null, 1));
        _columnsSample.put("sample_group", new androidx.room.util.TableInfo.Column("sample_group", "TEXT", true, 0, null, 1));
        _columnsSample.put("channel", new androidx.room.util.TableInfo.Column("channel", "INTEGER", true, 0, null, 1));
        _columnsSample.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsSample.put("is_enabled", new androidx.room.util.TableInfo.Column("is_enabled", "INTEGER", true, 0, null, 1));
        // notNull is false because duration is declared without NOT NULL. Adding NOT NULL to the
        // CREATE text without changing this flag would make validation fail on every new database.
        _columnsSample.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSample = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns. Here they spell out FOREIGN KEY(`elbenia_id`) REFERENCES
        // `elbenia`(`id`) ON DELETE CASCADE ON UPDATE NO ACTION.
        _foreignKeysSample.add(new androidx.room.util.TableInfo.ForeignKey("elbenia", "CASCADE", "NO ACTION", Arrays.asList("elbenia_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSample = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSample = new androidx.room.util.TableInfo("sample", _columnsSample, _foreignKeysSample, _indicesSample);
        final androidx.room.util.TableInfo _existingSample = androidx.room.util.TableInfo.read(_db, "sample");
        if (!_infoSample.equals(_existingSample)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("sample(torravel.tech.beatmaker.data.database.model.SampleEntity).\n"
                          + " Expected:\n" + _infoSample + "\n"
                          + " Found:\n" + _existingSample));
        }
        // users is expected with five columns and no foreign key. Only favorite_genres may be
        // null.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUsers = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsUsers.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("favorite_genres", new androidx.room.util.TableInfo.Column("favorite_genres", "TEXT", false, 0, null, 1));
        _columnsUsers.put("is_paid", new androidx.room.util.TableInfo.Column("is_paid", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("is_trial", new androidx.room.util.TableInfo.Column("is_trial", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUsers = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUsers = new androidx.room.util.TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final androidx.room.util.TableInfo _existingUsers = androidx.room.util.TableInfo.read(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("users(torravel.tech.beatmaker.data.database.model.UserEntity).\n"
                          + " Expected:\n" + _infoUsers + "\n"
                          + " Found:\n" + _existingUsers));
        }
        // Three columns, with id as the key and elbenia_id pointing at elbenia with a cascade.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSampleStateCache = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsSampleStateCache.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSampleStateCache.put("elbenia_id", new androidx.room.util.TableInfo.Column("elbenia_id", "INTEGER", true, 0, null, 1));
        _columnsSampleStateCache.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSampleStateCache = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        _foreignKeysSampleStateCache.add(new androidx.room.util.TableInfo.ForeignKey("elbenia", "CASCADE", "NO ACTION", Arrays.asList("elbenia_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSampleStateCache = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSampleStateCache = new androidx.room.util.TableInfo("sample_state_cache", _columnsSampleStateCache, _foreignKeysSampleStateCache, _indicesSampleStateCache);
        final androidx.room.util.TableInfo _existingSampleStateCache = androidx.room.util.TableInfo.read(_db, "sample_state_cache");
        if (!_infoSampleStateCache.equals(_existingSampleStateCache)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("sample_state_cache(torravel.tech.beatmaker.data.database.model.SampleStateCacheEntity).\n"
                          + " Expected:\n" + _infoSampleStateCache + "\n"
                          + " Found:\n" + _existingSampleStateCache));
        }
        // Two columns. id is both the single key column and the column that references elbenia.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsElbeniaLastOpenDate = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsElbeniaLastOpenDate.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsElbeniaLastOpenDate.put("last_open_date", new androidx.room.util.TableInfo.Column("last_open_date", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysElbeniaLastOpenDate = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // Here the foreign key joins `id` to `id`, because the row's own key is the elbenia id.
        _foreignKeysElbeniaLastOpenDate.add(new androidx.room.util.TableInfo.ForeignKey("elbenia", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesElbeniaLastOpenDate = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoElbeniaLastOpenDate = new androidx.room.util.TableInfo("elbenia_last_open_date", _columnsElbeniaLastOpenDate, _foreignKeysElbeniaLastOpenDate, _indicesElbeniaLastOpenDate);
        final androidx.room.util.TableInfo _existingElbeniaLastOpenDate = androidx.room.util.TableInfo.read(_db, "elbenia_last_open_date");
        if (!_infoElbeniaLastOpenDate.equals(_existingElbeniaLastOpenDate)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("elbenia_last_open_date(torravel.tech.beatmaker.data.database.model.ElbeniaLastOpenDateEntity).\n"
                          + " Expected:\n" + _infoElbeniaLastOpenDate + "\n"
                          + " Found:\n" + _existingElbeniaLastOpenDate));
        }
        // Two NOT NULL columns and no foreign key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSystemNotifications = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsSystemNotifications.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSystemNotifications.put("default_show_time", new androidx.room.util.TableInfo.Column("default_show_time", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSystemNotifications = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSystemNotifications = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSystemNotifications = new androidx.room.util.TableInfo("system_notifications", _columnsSystemNotifications, _foreignKeysSystemNotifications, _indicesSystemNotifications);
        final androidx.room.util.TableInfo _existingSystemNotifications = androidx.room.util.TableInfo.read(_db, "system_notifications");
        if (!_infoSystemNotifications.equals(_existingSystemNotifications)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("system_notifications(torravel.tech.beatmaker.data.database.model.SystemNotificationDataEntity).\n"
                          + " Expected:\n" + _infoSystemNotifications + "\n"
                          + " Found:\n" + _existingSystemNotifications));
        }
        // user_sessions is the one table whose key column is expected with notNull false.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserSessions = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        // The CREATE text puts no NOT NULL on id, so the expected flag is false, while the key
        // position is still 1.
        _columnsUserSessions.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUserSessions.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsUserSessions.put("updated_at", new androidx.room.util.TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUserSessions = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserSessions = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserSessions = new androidx.room.util.TableInfo("user_sessions", _columnsUserSessions, _foreignKeysUserSessions, _indicesUserSessions);
        final androidx.room.util.TableInfo _existingUserSessions = androidx.room.util.TableInfo.read(_db, "user_sessions");
        if (!_infoUserSessions.equals(_existingUserSessions)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("user_sessions(torravel.tech.beatmaker.data.database.model.UserSessionEntity).\n"
                          + " Expected:\n" + _infoUserSessions + "\n"
                          + " Found:\n" + _existingUserSessions));
        }
        // Same two-column shape as elbenia_last_open_date, with rating in place of last_open_date.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsElbeniaRating = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsElbeniaRating.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsElbeniaRating.put("rating", new androidx.room.util.TableInfo.Column("rating", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysElbeniaRating = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // Both column lists hold id, matching FOREIGN KEY(`id`) REFERENCES `elbenia`(`id`).
        // Changing either action name, for example away from CASCADE, would fail the check.
        _foreignKeysElbeniaRating.add(new androidx.room.util.TableInfo.ForeignKey("elbenia", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesElbeniaRating = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoElbeniaRating = new androidx.room.util.TableInfo("elbenia_rating", _columnsElbeniaRating, _foreignKeysElbeniaRating, _indicesElbeniaRating);
        final androidx.room.util.TableInfo _existingElbeniaRating = androidx.room.util.TableInfo.read(_db, "elbenia_rating");
        if (!_infoElbeniaRating.equals(_existingElbeniaRating)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("elbenia_rating(torravel.tech.beatmaker.data.database.model.ElbeniaRatingEntity).\n"
                          + " Expected:\n" + _infoElbeniaRating + "\n"
                          + " Found:\n" + _existingElbeniaRating));
        }
        // Four columns, one foreign key to elbenia.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSavedPresets = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsSavedPresets.put("elbenia_id", new androidx.room.util.TableInfo.Column("elbenia_id", "INTEGER", true, 0, null, 1));
        _columnsSavedPresets.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSavedPresets.put("states", new androidx.room.util.TableInfo.Column("states", "TEXT", true, 0, null, 1));
        // id is added last, as in the CREATE text. The map is keyed by name, so order has no
        // effect on the check. notNull is true because this key is declared NOT NULL.
        _columnsSavedPresets.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSavedPresets = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        _foreignKeysSavedPresets.add(new androidx.room.util.TableInfo.ForeignKey("elbenia", "CASCADE", "NO ACTION", Arrays.asList("elbenia_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSavedPresets = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSavedPresets = new androidx.room.util.TableInfo("saved_presets", _columnsSavedPresets, _foreignKeysSavedPresets, _indicesSavedPresets);
        final androidx.room.util.TableInfo _existingSavedPresets = androidx.room.util.TableInfo.read(_db, "saved_presets");
        if (!_infoSavedPresets.equals(_existingSavedPresets)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("saved_presets(torravel.tech.beatmaker.data.database.model.PresetEntity).\n"
                          + " Expected:\n" + _infoSavedPresets + "\n"
                          + " Found:\n" + _existingSavedPresets));
        }
        // challenge has five columns, no foreign key and no index.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsChallenge = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsChallenge.put("challenge_id", new androidx.room.util.TableInfo.Column("challenge_id", "INTEGER", true, 1, null, 1));
        _columnsChallenge.put("challenge_image", new androidx.room.util.TableInfo.Column("challenge_image", "TEXT", true, 0, null, 1));
        // challenge_screen_image is the only nullable challenge column, so its flag is false.
        _columnsChallenge.put("challenge_screen_image", new androidx.room.util.TableInfo.Column("challenge_screen_image", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("challenge_subtitle", new androidx.room.util.TableInfo.Column("challenge_subtitle", "TEXT", true, 0, null, 1));
        _columnsChallenge.put("challenge_title", new androidx.room.util.TableInfo.Column("challenge_title", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysChallenge = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesChallenge = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoChallenge = new androidx.room.util.TableInfo("challenge", _columnsChallenge, _foreignKeysChallenge, _indicesChallenge);
        final androidx.room.util.TableInfo _existingChallenge = androidx.room.util.TableInfo.read(_db, "challenge");
        if (!_infoChallenge.equals(_existingChallenge)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("challenge(torravel.tech.beatmaker.data.database.model.ChallengeEntity).\n"
                          + " Expected:\n" + _infoChallenge + "\n"
                          + " Found:\n" + _existingChallenge));
        }
        // The cross-reference table has two key columns and no foreign key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsChallengeElbeniaCrossRef = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsChallengeElbeniaCrossRef.put("challenge_id", new androidx.room.util.TableInfo.Column("challenge_id", "INTEGER", true, 1, null, 1));
        // The composite key is (challenge_id, id), so challenge_id has position 1 and id has
        // position 2. Swapping their order in the PRIMARY KEY clause would swap these numbers and
        // fail the check.
        _columnsChallengeElbeniaCrossRef.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 2, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysChallengeElbeniaCrossRef = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesChallengeElbeniaCrossRef = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoChallengeElbeniaCrossRef = new androidx.room.util.TableInfo("challenge_elbenia_cross_ref", _columnsChallengeElbeniaCrossRef, _foreignKeysChallengeElbeniaCrossRef, _indicesChallengeElbeniaCrossRef);
        final androidx.room.util.TableInfo _existingChallengeElbeniaCrossRef = androidx.room.util.TableInfo.read(_db, "challenge_elbenia_cross_ref");
        if (!_infoChallengeElbeniaCrossRef.equals(_existingChallengeElbeniaCrossRef)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("challenge_elbenia_cross_ref(torravel.tech.beatmaker.data.database.model.ChallengeElbeniaCrossRef).\n"
                          + " Expected:\n" + _infoChallengeElbeniaCrossRef + "\n"
                          + " Found:\n" + _existingChallengeElbeniaCrossRef));
        }
        // Only challenge_id is in the key, and elbenia_id is an ordinary NOT NULL column with no
        // foreign key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsChallengeFocusedElbenia = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsChallengeFocusedElbenia.put("challenge_id", new androidx.room.util.TableInfo.Column("challenge_id", "INTEGER", true, 1, null, 1));
        _columnsChallengeFocusedElbenia.put("elbenia_id", new androidx.room.util.TableInfo.Column("elbenia_id", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysChallengeFocusedElbenia = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesChallengeFocusedElbenia = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoChallengeFocusedElbenia = new androidx.room.util.TableInfo("challenge_focused_elbenia", _columnsChallengeFocusedElbenia, _foreignKeysChallengeFocusedElbenia, _indicesChallengeFocusedElbenia);
        final androidx.room.util.TableInfo _existingChallengeFocusedElbenia = androidx.room.util.TableInfo.read(_db, "challenge_focused_elbenia");
        if (!_infoChallengeFocusedElbenia.equals(_existingChallengeFocusedElbenia)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("challenge_focused_elbenia(torravel.tech.beatmaker.data.database.model.ChallengeFocusedElbenia).\n"
                          + " Expected:\n" + _infoChallengeFocusedElbenia + "\n"
                          + " Found:\n" + _existingChallengeFocusedElbenia));
        }
        // lesson has four columns and one foreign key, which goes to elbenia.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLesson = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsLesson.put("lesson_id", new androidx.room.util.TableInfo.Column("lesson_id", "INTEGER", true, 1, null, 1));
        _columnsLesson.put("elbenia_id", new androidx.room.util.TableInfo.Column("elbenia_id", "INTEGER", true, 0, null, 1));
        _columnsLesson.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsLesson.put("lesson_data", new androidx.room.util.TableInfo.Column("lesson_data", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLesson = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        _foreignKeysLesson.add(new androidx.room.util.TableInfo.ForeignKey("elbenia", "CASCADE", "NO ACTION", Arrays.asList("elbenia_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLesson = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLesson = new androidx.room.util.TableInfo("lesson", _columnsLesson, _foreignKeysLesson, _indicesLesson);
        final androidx.room.util.TableInfo _existingLesson = androidx.room.util.TableInfo.read(_db, "lesson");
        if (!_infoLesson.equals(_existingLesson)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("lesson(torravel.tech.beatmaker.data.database.model.LessonEntity).\n"
                          + " Expected:\n" + _infoLesson + "\n"
                          + " Found:\n" + _existingLesson));
        }
        // All four lesson_mistakes columns are NOT NULL, and lesson_id is both key and reference.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLessonMistakes = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsLessonMistakes.put("lesson_id", new androidx.room.util.TableInfo.Column("lesson_id", "INTEGER", true, 1, null, 1));
        _columnsLessonMistakes.put("accuracy_mistakes", new androidx.room.util.TableInfo.Column("accuracy_mistakes", "INTEGER", true, 0, null, 1));
        _columnsLessonMistakes.put("timing_mistakes", new androidx.room.util.TableInfo.Column("timing_mistakes", "INTEGER", true, 0, null, 1));
        _columnsLessonMistakes.put("samples_played", new androidx.room.util.TableInfo.Column("samples_played", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLessonMistakes = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // This foreign key points at lesson instead of elbenia. It gives the two-step cascade from
        // an elbenia through its lessons to their mistake rows.
        _foreignKeysLessonMistakes.add(new androidx.room.util.TableInfo.ForeignKey("lesson", "CASCADE", "NO ACTION", Arrays.asList("lesson_id"), Arrays.asList("lesson_id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLessonMistakes = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLessonMistakes = new androidx.room.util.TableInfo("lesson_mistakes", _columnsLessonMistakes, _foreignKeysLessonMistakes, _indicesLessonMistakes);
        final androidx.room.util.TableInfo _existingLessonMistakes = androidx.room.util.TableInfo.read(_db, "lesson_mistakes");
        if (!_infoLessonMistakes.equals(_existingLessonMistakes)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("lesson_mistakes(torravel.tech.beatmaker.data.database.model.LessonMistakesEntity).\n"
                          + " Expected:\n" + _infoLessonMistakes + "\n"
                          + " Found:\n" + _existingLessonMistakes));
        }
        // A single key column that also references challenge.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsOpenedChallenges = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
        _columnsOpenedChallenges.put("challenge_id", new androidx.room.util.TableInfo.Column("challenge_id", "INTEGER", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysOpenedChallenges = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // Referenced table is challenge, and both column lists name challenge_id.
        _foreignKeysOpenedChallenges.add(new androidx.room.util.TableInfo.ForeignKey("challenge", "CASCADE", "NO ACTION", Arrays.asList("challenge_id"), Arrays.asList("challenge_id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesOpenedChallenges = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoOpenedChallenges = new androidx.room.util.TableInfo("opened_challenges", _columnsOpenedChallenges, _foreignKeysOpenedChallenges, _indicesOpenedChallenges);
        final androidx.room.util.TableInfo _existingOpenedChallenges = androidx.room.util.TableInfo.read(_db, "opened_challenges");
        if (!_infoOpenedChallenges.equals(_existingOpenedChallenges)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("opened_challenges(torravel.tech.beatmaker.data.database.model.OpenedChallengeEntity).\n"
                          + " Expected:\n" + _infoOpenedChallenges + "\n"
                          + " Found:\n" + _existingOpenedChallenges));
        }
        // A single key column that references elbenia.id.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSoundpacksWithOpenedLessons = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
        _columnsSoundpacksWithOpenedLessons.put("elbenia_id", new androidx.room.util.TableInfo.Column("elbenia_id", "INTEGER", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSoundpacksWithOpenedLessons = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        _foreignKeysSoundpacksWithOpenedLessons.add(new androidx.room.util.TableInfo.ForeignKey("elbenia", "CASCADE", "NO ACTION", Arrays.asList("elbenia_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSoundpacksWithOpenedLessons = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSoundpacksWithOpenedLessons = new androidx.room.util.TableInfo("soundpacks_with_opened_lessons", _columnsSoundpacksWithOpenedLessons, _foreignKeysSoundpacksWithOpenedLessons, _indicesSoundpacksWithOpenedLessons);
        final androidx.room.util.TableInfo _existingSoundpacksWithOpenedLessons = androidx.room.util.TableInfo.read(_db, "soundpacks_with_opened_lessons");
        if (!_infoSoundpacksWithOpenedLessons.equals(_existingSoundpacksWithOpenedLessons)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("soundpacks_with_opened_lessons(torravel.tech.beatmaker.data.database.model.ElbeniaWithOpenedLessonsEntity).\n"
                          + " Expected:\n" + _infoSoundpacksWithOpenedLessons + "\n"
                          + " Found:\n" + _existingSoundpacksWithOpenedLessons));
        }
        // Same expected shape as the opened-lessons table, under its own table name.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSoundpacksWithPassedLessons = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
        _columnsSoundpacksWithPassedLessons.put("elbenia_id", new androidx.room.util.TableInfo.Column("elbenia_id", "INTEGER", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSoundpacksWithPassedLessons = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        _foreignKeysSoundpacksWithPassedLessons.add(new androidx.room.util.TableInfo.ForeignKey("elbenia", "CASCADE", "NO ACTION", Arrays.asList("elbenia_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSoundpacksWithPassedLessons = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSoundpacksWithPassedLessons = new androidx.room.util.TableInfo("soundpacks_with_passed_lessons", _columnsSoundpacksWithPassedLessons, _foreignKeysSoundpacksWithPassedLessons, _indicesSoundpacksWithPassedLessons);
        final androidx.room.util.TableInfo _existingSoundpacksWithPassedLessons = androidx.room.util.TableInfo.read(_db, "soundpacks_with_passed_lessons");
        if (!_infoSoundpacksWithPassedLessons.equals(_existingSoundpacksWithPassedLessons)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  ("soundpacks_with_passed_lessons(torravel.tech.beatmaker.data.database.model.ElbeniaWithPassedLessonsEntity).\n"
                          + " Expected:\n" + _infoSoundpacksWithPassedLessons + "\n"
                          + " Found:\n" + _existingSoundpacksWithPassedLessons));
        }
        // Views are checked by their stored SQL text, not by columns. The expected ViewInfo
        // therefore holds exactly the CREATE VIEW statement that createAllTables runs.
        final androidx.room.util.ViewInfo _infoElbeniaWithLastOpenDate = new androidx.room.util.ViewInfo("elbenia_with_last_open_date", "CREATE VIEW `elbenia_with_last_open_date` AS SELECT elbenia.*, elbenia_last_open_date.last_open_date FROM elbenia INNER JOIN elbenia_last_open_date ON elbenia.id = elbenia_last_open_date.id");
        // Reads the stored definition of the view from sqlite_master.
        final Cursor _cursor = _db.query("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = '" + "elbenia_with_last_open_date" + "'");
        final androidx.room.util.ViewInfo _existingElbeniaWithLastOpenDate;
        try {
          // No row means the view is missing. The ViewInfo then carries null SQL, cannot equal the
          // expected one, and validation fails.
          if (_cursor.moveToFirst()) {
            // Indices 0 and 1 are the name and sql columns, in the order the query selects them.
            _existingElbeniaWithLastOpenDate = new androidx.room.util.ViewInfo(_cursor.getString(0), _cursor.getString(1));
          } else {
            _existingElbeniaWithLastOpenDate = new androidx.room.util.ViewInfo("elbenia_with_last_open_date", null);
          }
        } finally {
          // Closing in finally releases the cursor even when building the ViewInfo throws.
          _cursor.close();
        }
        // Unlike the tables, a view that exists but whose SQL differs by a single character fails
        // here.
        if (! _infoElbeniaWithLastOpenDate.equals(_existingElbeniaWithLastOpenDate)) {
          return new RoomOpenHelper.ValidationResult(
                  false,
                  "elbenia_with_last_open_date(torravel.tech.beatmaker.data.database.model.ElbeniaWithLastOpenDateView).\n"
                          + " Expected:\n" + _infoElbeniaWithLastOpenDate + "\n"
                          + " Found:\n" + _existingElbeniaWithLastOpenDate);
        }
        // Reached only when every table and the view matched. A null message goes with success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "772ef0163bb27da3d18f362c7534c4ed", "e40db5d0510ad8772af4476450fb86ac");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A missing context fails at once with IllegalArgumentException, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Binds the context, the database name and the callback built above into one configuration for
    // the helper factory.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the DatabaseConfiguration creates the real helper. The delegate methods
    // above run when that helper creates, upgrades or opens the file.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO type to the type converters it requires. Every list here is empty, so no DAO
    // needs a converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LessonDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GenreDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SampleStateUpsertDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SampleStateCacheDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ElbeniaLastOpenDateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SystemNotificationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SessionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RatingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PresetDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LessonDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ElbeniaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OpenedElbeniaDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PassedElbeniaDaoBase.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Tracks the tables, and the tables behind the view, for invalidation.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS tables exist, so no shadow tables are mapped.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    // The view reads from two base tables, so this set holds two names.
    final HashSet<String> _tables = new HashSet<String>(2);
    _tables.add("elbenia");
    _tables.add("elbenia_last_open_date");
    // Because the view is mapped to elbenia and elbenia_last_open_date, a write to either base
    // table also notifies observers of the view.
    _viewTables.put("elbenia_with_last_open_date", _tables);
    // Lists the seventeen tables that createAllTables creates. A table left out here would not
    // notify its observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "elbenia", "sample", "users", "sample_state_cache",
            "elbenia_last_open_date", "system_notifications", "user_sessions", "elbenia_rating",
            "saved_presets", "challenge", "challenge_elbenia_cross_ref", "challenge_focused_elbenia", "lesson",
            "lesson_mistakes", "opened_challenges", "soundpacks_with_opened_lessons",
            "soundpacks_with_passed_lessons");
  }

  // Double-checked lazy creation. The unlocked read returns an already built instance without
  // taking the lock. On the first call the lock is taken and the field is checked again, so two
  // racing threads still end up sharing one SampleDao, and each later call returns that same
  // object.
  @Override
  public LessonDaoBase sampleDao() {
    if (lessonDaoBase != null) {
      return lessonDaoBase;
    } else {
      synchronized(this) {
        if(lessonDaoBase == null) {
          lessonDaoBase = new SampleDao(this);
        }
        return lessonDaoBase;
      }
    }
  }

  // Same pattern as sampleDao(): builds one ElbeniaDaoImpl on first call and returns it every time
  // after.
  @Override
  public GenreDao elbeniaDao() {
    if (genreDao != null) {
      return genreDao;
    } else {
      synchronized(this) {
        if(genreDao == null) {
          genreDao = new ElbeniaDaoImpl(this);
        }
        return genreDao;
      }
    }
  }

  // Same lazy pattern, building a UserDaoImpl once.
  @Override
  public SampleStateUpsertDao userDao() {
    if (sampleStateUpsertDao != null) {
      return sampleStateUpsertDao;
    } else {
      synchronized(this) {
        if(sampleStateUpsertDao == null) {
          sampleStateUpsertDao = new UserDaoImpl(this);
        }
        return sampleStateUpsertDao;
      }
    }
  }

  // Same lazy pattern, building a SampleStateCacheDaoImpl once.
  @Override
  public SampleStateCacheDao sampleStateCacheDao() {
    if (sampleStateCacheDao != null) {
      return sampleStateCacheDao;
    } else {
      synchronized(this) {
        if(sampleStateCacheDao == null) {
          sampleStateCacheDao = new SampleStateCacheDaoImpl(this);
        }
        return sampleStateCacheDao;
      }
    }
  }

  // Same lazy pattern, building an ElbeniaLastOpenDateDaoImpl once.
  @Override
  public ElbeniaLastOpenDateDao elbeniaLastOpenDateDao() {
    if (elbeniaLastOpenDateDao != null) {
      return elbeniaLastOpenDateDao;
    } else {
      synchronized(this) {
        if(elbeniaLastOpenDateDao == null) {
          elbeniaLastOpenDateDao = new ElbeniaLastOpenDateDaoImpl(this);
        }
        return elbeniaLastOpenDateDao;
      }
    }
  }

  // Same lazy pattern, building a SystemNotificationDaoImpl once.
  @Override
  public SystemNotificationDao systemNotificationDao() {
    if (systemNotificationDao != null) {
      return systemNotificationDao;
    } else {
      synchronized(this) {
        if(systemNotificationDao == null) {
          systemNotificationDao = new SystemNotificationDaoImpl(this);
        }
        return systemNotificationDao;
      }
    }
  }

  // Same lazy pattern, building a SessionDaoImpl once.
  @Override
  public SessionDao userSessionDao() {
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          sessionDao = new SessionDaoImpl(this);
        }
        return sessionDao;
      }
    }
  }

  // Same lazy pattern, building a RatingDaoImpl once.
  @Override
  public RatingDao elbeniaRatingDao() {
    if (ratingDao != null) {
      return ratingDao;
    } else {
      synchronized(this) {
        if(ratingDao == null) {
          ratingDao = new RatingDaoImpl(this);
        }
        return ratingDao;
      }
    }
  }

  // Same lazy pattern, building a PresetDao once.
  @Override
  public PresetDaoBase presetDao() {
    if (presetDaoBase != null) {
      return presetDaoBase;
    } else {
      synchronized(this) {
        if(presetDaoBase == null) {
          presetDaoBase = new PresetDao(this);
        }
        return presetDaoBase;
      }
    }
  }

  // Same lazy pattern, building a ChallengeDaoImpl once.
  @Override
  public ItemDao challengeDao() {
    if (itemDao != null) {
      return itemDao;
    } else {
      synchronized(this) {
        if(itemDao == null) {
          itemDao = new ChallengeDaoImpl(this);
        }
        return itemDao;
      }
    }
  }

  // Same lazy pattern, building a LessonDaoImpl once.
  @Override
  public LessonDao lessonDao() {
    if (lessonDao != null) {
      return lessonDao;
    } else {
      synchronized(this) {
        if(lessonDao == null) {
          lessonDao = new LessonDaoImpl(this);
        }
        return lessonDao;
      }
    }
  }

  // Same lazy pattern, building an OpenedChallengeDao once.
  @Override
  public ElbeniaDao openedChallengeDao() {
    if (elbeniaDao != null) {
      return elbeniaDao;
    } else {
      synchronized(this) {
        if(elbeniaDao == null) {
          elbeniaDao = new OpenedChallengeDao(this);
        }
        return elbeniaDao;
      }
    }
  }

  // Same lazy pattern, building an OpenedElbeniaDao once.
  @Override
  public OpenedElbeniaDaoBase elbeniaWithOpenedLessonsDao() {
    if (openedElbeniaDaoBase != null) {
      return openedElbeniaDaoBase;
    } else {
      synchronized(this) {
        if(openedElbeniaDaoBase == null) {
          openedElbeniaDaoBase = new OpenedElbeniaDao(this);
        }
        return openedElbeniaDaoBase;
      }
    }
  }

  // Same lazy pattern, building a PassedElbeniaDao once.
  @Override
  public PassedElbeniaDaoBase elbeniaWithPassedLessonsDao() {
    if (passedElbeniaDaoBase != null) {
      return passedElbeniaDaoBase;
    } else {
      synchronized(this) {
        if(passedElbeniaDaoBase == null) {
          passedElbeniaDaoBase = new PassedElbeniaDao(this);
        }
        return passedElbeniaDaoBase;
      }
    }
  }

  // Deletes the content of every table inside one transaction.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed for this
    // database, so callers run this from a background thread.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From Lollipop on, checks are deferred inside the transaction. Older platforms switch foreign
    // keys off around it instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // SQLite ignores a change to foreign_keys while a transaction is open, so this has to run
        // before super.c(). Without it, deleting `elbenia` first would cascade or fail part-way
        // through.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction. Either every table ends up empty, or a failing delete
      // leaves setTransactionSuccessful unreached and endTransaction rolls everything back.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Parents are deleted before children. This works because the checks are deferred, or off on
      // old platforms. Every table is still listed because `users`, `system_notifications`,
      // `user_sessions`, `challenge_elbenia_cross_ref` and `challenge_focused_elbenia` have no
      // foreign key and would not be emptied by a cascade.
      _db.execSQL("DELETE FROM `elbenia`");
      _db.execSQL("DELETE FROM `sample`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `sample_state_cache`");
      _db.execSQL("DELETE FROM `elbenia_last_open_date`");
      _db.execSQL("DELETE FROM `system_notifications`");
      _db.execSQL("DELETE FROM `user_sessions`");
      _db.execSQL("DELETE FROM `elbenia_rating`");
      _db.execSQL("DELETE FROM `saved_presets`");
      _db.execSQL("DELETE FROM `challenge`");
      _db.execSQL("DELETE FROM `challenge_elbenia_cross_ref`");
      _db.execSQL("DELETE FROM `challenge_focused_elbenia`");
      _db.execSQL("DELETE FROM `lesson`");
      _db.execSQL("DELETE FROM `lesson_mistakes`");
      _db.execSQL("DELETE FROM `opened_challenges`");
      _db.execSQL("DELETE FROM `soundpacks_with_opened_lessons`");
      _db.execSQL("DELETE FROM `soundpacks_with_passed_lessons`");
      // Marks the transaction for commit. It is reached only if all seventeen deletes ran without
      // throwing.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, depending on whether the success mark was set.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // On the old-platform path only, enforcement comes back after the transaction has closed,
        // whether the deletes succeeded or not.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log into the main database file. The returned
      // cursor is closed at once, because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had its own transaction open,
      // endTransaction above only closed the nested one, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }
}
