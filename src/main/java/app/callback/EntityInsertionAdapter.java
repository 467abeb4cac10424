/*
 * Inserts one video record into the video_info table through a reusable statement from
 * SharedSQLiteStatement. Despite the generic parameter, insert casts every entity to VideoInfo, so
 * any other type throws ClassCastException.
 */
package app.callback;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.VideoInfo;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public final void insert(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            // Bind indexes 1 to 5 follow the column order in createQuery; the two text columns get
            // SQL NULL when their fields are null.
            VideoInfo videoInfo = (VideoInfo) entity;
            statement.bindLong(1, videoInfo.id);
            statement.bindLong(2, videoInfo.catalogueId);
            String catalogueName = videoInfo.catalogueName;
            if (catalogueName == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, catalogueName);
            }
            String playUrl = videoInfo.playUrl;
            if (playUrl == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, playUrl);
            }
            statement.bindLong(5, videoInfo.playTime);
            statement.executeInsert();
        } finally {
            // Released in finally so the shared statement goes back even when binding or the
            // insert throws.
            release(statement);
        }
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `video_info` (`id`,`catalogueId`,`catalogueName`,`playUrl`,`playTime`) VALUES (?,?,?,?,?)";
    }
}
