/*
 * Holds the Room schema migrations for versions 1 through 10, one Migration per single-version
 * step, each running raw SQL on the open database. Room chains the steps by their start and end
 * versions, so a database at version 6 runs 6 to 7, 7 to 8, 8 to 9 and 9 to 10 in that order.
 * Later steps rely on tables that earlier steps or the base schema made, such as elbenia and
 * challenge. The objects share no state, and only MIGRATION_4_5 reads anything besides the
 * database: the clock.
 */
package app.db;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util.TimeUtils;

import org.threeten.bp.LocalDateTime;

public final class DatabaseMigrations {
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite allows a NOT NULL column in ADD COLUMN only with a default, which fills every
            // existing elbenia row.
            database.execSQL("ALTER TABLE `elbenia` ADD COLUMN `samples_archive` TEXT NOT NULL DEFAULT ''");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rows here cascade away with their elbenia, but only when foreign keys are
            // enforced.
            database.execSQL("CREATE TABLE `sample_state_cache` (`id` INTEGER NOT NULL, `elbenia_id` " +
                           "INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY (`id`), " +
                           "FOREIGN KEY (`elbenia_id`) REFERENCES `elbenia`(`id`) ON DELETE CASCADE)");
            // Keyed by the elbenia id itself, so each elbenia has at most one last-open row, and
            // the cascade removes it along with the elbenia.
            database.execSQL("CREATE TABLE `elbenia_last_open_date` (`id` INTEGER NOT NULL, " +
                           "`last_open_date` INTEGER NOT NULL, PRIMARY KEY (`id`), FOREIGN KEY " +
                           "(`id`) REFERENCES `elbenia`(`id`) ON DELETE CASCADE)");
            // The INNER JOIN leaves out any elbenia with no last-open row, so the view can hold
            // fewer rows than elbenia.
            database.execSQL("CREATE VIEW `elbenia_with_last_open_date` AS SELECT elbenia.*, " +
                           "elbenia_last_open_date.last_open_date FROM elbenia INNER JOIN " +
                           "elbenia_last_open_date ON elbenia.id = elbenia_last_open_date.id");
            // Nullable with no default, so every sample row that already exists gets a NULL
            // duration.
            database.execSQL("ALTER TABLE `sample` ADD COLUMN `duration` INTEGER");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE `system_notifications` (`id` INTEGER NOT NULL, " +
                           "`default_show_time` INTEGER NOT NULL, PRIMARY KEY (`id`) )");
            // In SQLite an INTEGER PRIMARY KEY is the rowid, so inserting a null id assigns the
            // next one.
            database.execSQL("CREATE TABLE `notification_events` (`id` INTEGER, `scheduled_date` INTEGER " +
                           "NOT NULL, `shown_date` INTEGER NOT NULL, `notification_id` INTEGER " +
                           "NOT NULL, PRIMARY KEY (`id`) )");
            // IF NOT EXISTS leaves an existing user_sessions table untouched, and AUTOINCREMENT
            // keeps ids from being reused after deletes.
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_sessions` (`id` INTEGER PRIMARY KEY" +
                           " AUTOINCREMENT, `created_at` " + "INTEGER " +
                           "NOT NULL,`updated_at` INTEGER NOT NULL)");
            // One rating per elbenia, keyed by its id, and it is deleted with the elbenia when
            // foreign keys are enforced.
            database.execSQL("CREATE TABLE IF NOT EXISTS `elbenia_rating` (`id` " +
                           "INTEGER NOT NULL, `rating` INTEGER NOT NULL, PRIMARY KEY(`id`), " +
                           "FOREIGN KEY(`id`) REFERENCES `elbenia`(`id`) ON UPDATE NO ACTION ON " +
                           "DELETE CASCADE )");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            LocalDateTime now = LocalDateTime.now();
            // ADD COLUMN needs a constant default, so the migration's current time, turned into
            // seconds by TimeUtils, is written into the statement. Every existing user row gets
            // that same moment, and it stays the column default for later inserts that omit
            // created_at.
            database.execSQL(
                "ALTER TABLE `users` ADD COLUMN created_at INTEGER NOT NULL DEFAULT " +
                    TimeUtils.toSeconds(now)
            );
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Drops the table from MIGRATION_3_4 along with all its rows. Without IF EXISTS, the
            // statement throws if the table is absent.
            database.execSQL("DROP TABLE `notification_events`");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Presets get AUTOINCREMENT ids, and the cascade removes them along with their
            // elbenia.
            database.execSQL("CREATE TABLE `saved_presets` (`name` TEXT NOT NULL, `id` INTEGER " +
                           "PRIMARY KEY AUTOINCREMENT NOT NULL, `elbenia_id` INTEGER " + "NOT " +
                           "NULL, `states` TEXT NOT NULL, FOREIGN KEY (`elbenia_id`) REFERENCES" +
                           " `elbenia`(`id`) ON DELETE CASCADE)");
            // Empties every cached sample state row and keeps the table.
            database.execSQL("DELETE FROM `sample_state_cache`");
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // challenge_screen_image is the only nullable column, so every other column must be
            // given on insert.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `challenge` (`challenge_id` INTEGER NOT NULL, " +
                    "`challenge_title` TEXT NOT NULL, `challenge_subtitle` TEXT NOT NULL, " +
                    "`challenge_image` TEXT NOT NULL, `challenge_screen_image` TEXT, PRIMARY KEY" +
                    " (`challenge_id`))"
            );

            // The composite key stops duplicate challenge–elbenia pairs. Without foreign keys,
            // rows stay after either side is deleted.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `challenge_elbenia_cross_ref` (`challenge_id` " +
                    "INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY (`challenge_id`, `id`) " +
                    ")"
            );

            // Keyed by challenge_id alone, so each challenge holds one elbenia.
            database.execSQL(
                "CREATE TABLE `challenge_focused_elbenia` (`challenge_id` INTEGER NOT NULL, " +
                    "`elbenia_id` INTEGER NOT NULL, PRIMARY KEY (`challenge_id`) " + ")"
            );
        }
    };

    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // When foreign keys are enforced, deleting an elbenia cascades to its lessons and,
            // through the lesson_mistakes key, to their mistake rows.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `lesson` (`elbenia_id` INTEGER NOT NULL, " +
                    "`position` INTEGER NOT NULL, `lesson_data` TEXT NOT NULL, `lesson_id` " +
                    "INTEGER NOT NULL, PRIMARY KEY (`lesson_id`)" +
                    "FOREIGN KEY (`elbenia_id`) " + "REFERENCES `elbenia`(`id`) ON DELETE CASCADE)" +
                    ""
            );
            // Keyed by lesson_id, so each lesson has at most one mistakes row.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `lesson_mistakes` (`lesson_id` INTEGER NOT " +
                    "NULL, `accuracy_mistakes` INTEGER NOT NULL, `timing_mistakes` INTEGER NOT " +
                    "NULL, `samples_played` INTEGER NOT NULL, PRIMARY KEY (`lesson_id`)" +
                    "FOREIGN KEY (`lesson_id`) REFERENCES `lesson`(`lesson_id`) ON DELETE CASCADE)"
            );
        }
    };

    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // The single key column lets each challenge appear at most once, and a row holds no
            // data beyond its presence.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `opened_challenges` (`challenge_id` INTEGER NOT NULL, PRIMARY KEY (`challenge_id`)" +
                "FOREIGN KEY (`challenge_id`) REFERENCES `challenge`(`challenge_id`) ON DELETE CASCADE)"
            );

            // Has the same one-row-per-elbenia shape as the next table, and both cascade away with
            // their elbenia.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `soundpacks_with_opened_lessons` (`elbenia_id` INTEGER NOT NULL, " +
                    "PRIMARY KEY (`elbenia_id`)" +
                    "FOREIGN KEY (`elbenia_id`) REFERENCES `elbenia`(`id`) ON DELETE CASCADE)"
            );

            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `soundpacks_with_passed_lessons` (`elbenia_id` INTEGER NOT NULL, " +
                    "PRIMARY KEY (`elbenia_id`)" +
                    "FOREIGN KEY (`elbenia_id`) REFERENCES `elbenia`(`id`) ON DELETE CASCADE)"
            );
        }
    };

}
