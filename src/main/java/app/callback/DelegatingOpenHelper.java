package app.callback;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Name and WAL calls go straight to `delegate`, and getOpenHelper returns it. Both fields are
 * public and set outside this class.
 */
public final class DelegatingOpenHelper implements w0.b_2, OpenHelperProvider {
    public w0.b_2 delegate;
    public StubDatabase database;

    @Override
    public w0.b_2 getOpenHelper() {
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
    public void setWriteAheadLoggingEnabled(boolean z) {
        this.delegate.setWriteAheadLoggingEnabled(z);
    }

    @Override
    public w0.a_2 getWritableDatabase() {
        Objects.requireNonNull(this.database);
        // always ends in a NullPointerException
        throw null;
    }

    public static final class StubDatabase implements w0.a_2 {
    }

    /**
     * O() returns the size of bindArgs, so bindArgs must be non-null before it is called.
     */
    public static class SqlQuery implements w0.e_2 {
        public String sql;
        public ArrayList<Object> bindArgs;

        @Override
        public String n() {
            return this.sql;
        }

        @Override
        public int O() {
            return this.bindArgs.size();
        }
    }
}
