/*
 * Room implementation of the video database, built around one table, video_info. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, opens and validates that table, and stores
 * the schema identity hash that Room checks on each open. The other overrides tell Room which
 * tables to watch for changes and what to delete on clear, and declare that no type converters or
 * auto-migrations are needed. getVideoDao lazily builds one DAO bound to this database.
 */
package com.college.examination.phone.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import dao.VideoDao;
import dao.VideoDao_Impl;

public final class VideoDataBase_Impl extends VideoDataBase {
    /**
     * Volatile so the unlocked read in getVideoDao sees only a fully constructed DAO published by
     * another thread.
     */
    public volatile VideoDao _videoDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version; the identity hash passed after the delegate
        // must equal the one written to room_master_table in createAllTables, or Room rejects the
        // database on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `video_info` (`id` INTEGER NOT NULL, `catalogueId` INTEGER NOT NULL, `catalogueName` TEXT, `playUrl` TEXT, `playTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash; INSERT OR REPLACE keeps exactly one such row
                // when the tables are created again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '904aafde9777c733e9c79577a30c7dc4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the entity table is dropped; room_master_table stays, and its row is
                // replaced when createAllTables runs again.
                _db.execSQL("DROP TABLE IF EXISTS `video_info`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the open handle on the RoomDatabase and starts invalidation tracking
                // before any query or observer uses it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape: id is the only primary key column (position 1) and, with
                // catalogueId and playTime, is NOT NULL; the two TEXT columns are nullable.
                final HashMap<String, TableInfo.Column> _columnsVideoInfo = new HashMap<String, TableInfo.Column>(5);
                _columnsVideoInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoInfo.put("catalogueId", new TableInfo.Column("catalogueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoInfo.put("catalogueName", new TableInfo.Column("catalogueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoInfo.put("playUrl", new TableInfo.Column("playUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoInfo.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideoInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideoInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideoInfo = new TableInfo("video_info", _columnsVideoInfo, _foreignKeysVideoInfo, _indicesVideoInfo);

                // The table as the database has it: columns, foreign keys and indices
                final TableInfo _existingVideoInfo = TableInfo.read(_db, "video_info");
                // Any difference in columns, foreign keys or indices yields an invalid result
                // carrying both descriptions, and Room turns that into an exception instead of
                // using a mismatched table.
                if (! _infoVideoInfo.equals(_existingVideoInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "video_info(com.college.examination.phone.db.VideoModle).\n"
                            + " Expected:\n" + _infoVideoInfo + "\n"
                            + " Found:\n" + _existingVideoInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "904aafde9777c733e9c79577a30c7dc4", "0908ac5deb58938b0940cd09034813b5");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context is rejected before the framework helper is built, because that helper
        // needs one to locate and open the database.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false);
    }

    @Override
    public void clearAllTables() {
        // The writable handle is taken first, so the database is open before the transaction
        // starts; endTransaction in finally rolls the delete back if it throws.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `video_info`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only video_info is watched; there are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                "video_info");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // VideoDao is listed with an empty list: it needs no type converters.
        _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public VideoDao getVideoDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // re-check inside the lock stops two threads from each creating one.
        if (_videoDao != null) {
            return _videoDao;
        }
        else {
            synchronized(this) {
                if(_videoDao == null) {
                    _videoDao = new VideoDao_Impl(this);
                }
                return _videoDao;
            }
        }
    }
}
