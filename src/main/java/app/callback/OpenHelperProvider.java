package app.callback;

import app.sqlite.SqlOpenHelper;

/**
 * Supplies the helper that opens the underlying database.
 */
public interface OpenHelperProvider {
    SqlOpenHelper getOpenHelper();
}
