/*
 * Holds the settings a Room database is opened with: context, database name, open-helper factory,
 * migration container, schema version, and separate executors for queries and transactions. Every
 * field is final and set once by the constructor, so a built config is only read afterwards.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {
    public final List<AutoMigrationSpec> autoMigrationSpecs;
    public final RoomDatabase.MigrationContainer callbacks;
    public final Context context;
    /**
     * True only when the constructor got a non-null intent; the intent itself is not stored.
     */
    public final boolean hasIntent;
    public final SupportSQLiteOpenHelper.Factory mOpenHelperFactory;
    public final String name;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;

    public final List<Object> typeConverters;
    public final int version;

    @SuppressLint({"LambdaLast"})
    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Factory factory, RoomDatabase.MigrationContainer callbacks,
                          List callbackList, boolean multiInstanceInvalidation, int version,
                          Executor queryExecutor,
                          Executor transactionExecutor,
                          Intent intent,
                          boolean allowDestructiveMigrationOnDowngrade,
                          boolean requireMigration,
                          Set migrationNotRequiredFrom,
                          String copyFromAssetPath,
                          File copyFromFile, Callable copyFromInputStream, List typeConverters, List autoMigrationSpecs) {
        this.mOpenHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.callbacks = callbacks;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.hasIntent = intent != null;
        // A null converter or auto-migration list becomes Collections.emptyList(), so readers
        // never see null; that list is immutable, and adding to it throws
        // UnsupportedOperationException.
        this.typeConverters = typeConverters == null ? Collections.emptyList() : typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs == null ? Collections.emptyList() : autoMigrationSpecs;
    }

    /**
     * Returns true for every pair of versions; neither argument is read.
     */
    public boolean isMigrationNeeded(int fromVersion, int toVersion) {
        return true;
    }
}
