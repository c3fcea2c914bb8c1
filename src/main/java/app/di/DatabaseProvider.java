/*
 * Opens the app's Room database from the Android context registered with Koin. It builds on the
 * application context under the file name "beatmaker_db" and registers nine chained schema
 * migrations that together run from version 1 to version 10. It returns the built database typed
 * as AppDatabase.
 */
package app.di;

import torravel.tech.beatmaker.data.database.AppDatabase;

import android.content.Context;

import app.db.DatabaseMigrations;
import androidx.room.RoomDatabase;
import org.koin.core.scope.Scope;

public final class DatabaseProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public DatabaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        Context androidContext = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidContext, "context");
        // The application context keeps the database from holding a reference to an Activity.
        // Changing the file name would make Room open a new, empty database instead of the
        // existing file.
        RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(androidContext.getApplicationContext(), AppDatabase.class, "beatmaker_db");
        // Room runs these one step at a time to upgrade an older file: a version 7 file runs
        // MIGRATION_7_8, then MIGRATION_8_9, then MIGRATION_9_10. If a step needed to reach the
        // database's declared version is missing, Room throws on first open.
        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10);
        RoomDatabase database = builder.build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(\n                context.applicationContext,\n                AppDatabase::class.java,\n                dbName\n            )\n                .addMigrations(\n                    MIGRATION_1_2,\n                    MIGRATION_2_3,\n                    MIGRATION_3_4,\n                    MIGRATION_4_5,\n                    MIGRATION_5_6,\n                    MIGRATION_6_7,\n                    MIGRATION_7_8,\n                    MIGRATION_8_9,\n                    MIGRATION_9_10,\n                )\n                .build()");
        // The raw Builder makes build return a plain RoomDatabase. The cast holds because
        // AppDatabase.class was passed to databaseBuilder.
        return (AppDatabase) database;
    }
}
