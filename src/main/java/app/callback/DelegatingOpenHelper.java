/*
 * Implements SupportSQLiteOpenHelper by forwarding the database name and the write-ahead logging
 * setting to the helper held in delegate, and returns that same helper from getOpenHelper. The
 * class never assigns delegate or database, so callers set both public fields before using it.
 * Readable and writable database requests share one path.
 */
package app.callback;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Objects;

public final class DelegatingOpenHelper implements SupportSQLiteOpenHelper, OpenHelperProvider {
    /**
     * Assigned from outside. getDatabaseName and setWriteAheadLoggingEnabled dereference it
     * directly, so it must be set before either is called.
     */
    public SupportSQLiteOpenHelper delegate;
    public StubDatabase database;

    @Override
    public SupportSQLiteOpenHelper getOpenHelper() {
        return this.delegate;
    }

    @Override
    public void close() {
        Objects.requireNonNull(this.database);
        // always ends in a NullPointerException
        throw null;
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        Objects.requireNonNull(this.database);
        // always ends in a NullPointerException
        throw null;
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        // Readable requests go through getWritableDatabase, so any change there also changes what
        // this method does.
        return getWritableDatabase();
    }

    /**
     * Declares no members, so a concrete subclass has to supply every SupportSQLiteDatabase method
     * itself.
     */
    public abstract static class StubDatabase implements SupportSQLiteDatabase {
    }

    /**
     * getArgCount() returns the size of bindArgs, so bindArgs must be non-null before it is called.
     */
    public abstract static class SqlQuery implements SupportSQLiteQuery {
        public String sql;
        public ArrayList<Object> bindArgs;

        @Override
        public String getSql() {
            return this.sql;
        }

        @Override
        public int getArgCount() {
            return this.bindArgs.size();
        }
    }
}
