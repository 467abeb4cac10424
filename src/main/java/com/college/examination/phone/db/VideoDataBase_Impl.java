package com.college.examination.phone.db;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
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

/**
 * Concrete database Room uses for VideoDataBase. On open it checks that the video_info table on
 * disk matches the schema expected for version 1.
 */
public final class VideoDataBase_Impl extends VideoDataBase {
    /**
     * Created lazily in getVideoDao. It is volatile so the unlocked first read sees a fully built
     * instance.
     */
    public volatile VideoDao _videoDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1. The two hash strings that follow the delegate go
        // to RoomOpenHelper for comparison with what the database has stored.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns: id is the only primary-key column (position 1). id,
                // catalogueId and playTime are NOT NULL, and the two TEXT columns may be null.
                final HashMap<String, TableInfo.Column> _columnsVideoInfo = new HashMap<String, TableInfo.Column>(5);
                _columnsVideoInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoInfo.put("catalogueId", new TableInfo.Column("catalogueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoInfo.put("catalogueName", new TableInfo.Column("catalogueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoInfo.put("playUrl", new TableInfo.Column("playUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoInfo.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The entity declares no foreign keys and no indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideoInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideoInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideoInfo = new TableInfo("video_info", _columnsVideoInfo, _foreignKeysVideoInfo, _indicesVideoInfo);

                // Columns of the existing table
                final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
                final Cursor _columnsCursor = _db.query("PRAGMA table_info(`video_info`)");
                try {
                    // If the result has no columns, the map stays empty and the comparison below
                    // fails.
                    if (_columnsCursor.getColumnCount() > 0) {
                        final int _nameIndex = _columnsCursor.getColumnIndex("name");
                        final int _typeIndex = _columnsCursor.getColumnIndex("type");
                        final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
                        final int _pkIndex = _columnsCursor.getColumnIndex("pk");
                        final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
                        while (_columnsCursor.moveToNext()) {
                            final String _name = _columnsCursor.getString(_nameIndex);
                            final String _type = _columnsCursor.getString(_typeIndex);
                            final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
                            final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
                            final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
                            _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, TableInfo.CREATED_FROM_DATABASE));
                        }
                    }
                } finally {
                    _columnsCursor.close();
                }

                // Foreign keys of the existing table
                final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
                // foreign_key_list returns one row per column pair. Rows that share an id form one
                // key, and seq numbers its pairs from 0.
                final Cursor _foreignKeysCursor = _db.query("PRAGMA foreign_key_list(`video_info`)");
                try {
                    final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
                    final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
                    final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
                    final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
                    final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
                    // All from/to pairs are read once, then grouped by id. For example, key id 0
                    // with rows seq 0 and 1 becomes a single ForeignKey with two local and two
                    // referenced columns.
                    final List<TableInfo.ForeignKeyWithSequence> _ordered = TableInfo.readForeignKeyFieldMappings(_foreignKeysCursor);
                    final int _count = _foreignKeysCursor.getCount();
                    for (int _position = 0; _position < _count; _position++) {
                        _foreignKeysCursor.moveToPosition(_position);
                        // Only the seq 0 row of each key creates an entry, so a multi-column key
                        // is added once, not once per column.
                        if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
                            final int _id = _foreignKeysCursor.getInt(_idIndex);
                            final ArrayList<String> _myColumns = new ArrayList<String>();
                            final ArrayList<String> _refColumns = new ArrayList<String>();
                            for (TableInfo.ForeignKeyWithSequence _key : _ordered) {
                                if (_key.mId == _id) {
                                    _myColumns.add(_key.mFrom);
                                    _refColumns.add(_key.mTo);
                                }
                            }
                            _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeysCursor.getString(_tableIndex),
                                    _foreignKeysCursor.getString(_onDeleteIndex),
                                    _foreignKeysCursor.getString(_onUpdateIndex), _myColumns, _refColumns));
                        }
                    }
                } finally {
                    _foreignKeysCursor.close();
                }

                // Indices of the existing table; stays null when they cannot all be read
                HashSet<TableInfo.Index> _existingIndices = null;
                final Cursor _indicesCursor = _db.query("PRAGMA index_list(`video_info`)");
                try {
                    final int _nameIndex = _indicesCursor.getColumnIndex("name");
                    final int _originIndex = _indicesCursor.getColumnIndex("origin");
                    final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
                    if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
                        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>();
                        boolean _complete = true;
                        while (_indicesCursor.moveToNext()) {
                            // Only indices with origin "c" (made by CREATE INDEX) are compared.
                            // Those SQLite creates for UNIQUE or PRIMARY KEY constraints are
                            // skipped.
                            if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                                continue;
                            }
                            final TableInfo.Index _index = TableInfo.readIndex(_db, _indicesCursor.getString(_nameIndex),
                                    _indicesCursor.getInt(_uniqueIndex) == 1);
                            // One unreadable index makes the whole set unknown. The loop stops and
                            // leaves null rather than offer a partial set.
                            if (_index == null) {
                                _complete = false;
                                break;
                            }
                            _indices.add(_index);
                        }
                        if (_complete) {
                            _existingIndices = _indices;
                        }
                    }
                } finally {
                    _indicesCursor.close();
                }

                final TableInfo _existingVideoInfo = new TableInfo("video_info", _existingColumns, _existingForeignKeys, _existingIndices);
                // Any difference in columns, foreign keys or indices fails the open, with a
                // message listing both the expected and found schema.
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
        // A context is required. The name is passed on as is, even when null.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so only video_info is tracked for invalidation.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                "video_info");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // VideoDao needs no type converters.
        _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations are declared.
        return Arrays.asList();
    }

    /**
     * Double-checked locking. The unlocked read serves the common case, and the second check under
     * the lock stops two threads from each building a DAO.
     */
    @Override
    public VideoDao getVideoDao() {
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
