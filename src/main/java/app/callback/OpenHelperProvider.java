/*
 * Gives access to a SupportSQLiteOpenHelper from whatever object implements it.
 */
package app.callback;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperProvider {
    SupportSQLiteOpenHelper getOpenHelper();
}
