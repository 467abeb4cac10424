package app.callback;

import app.entity.VideoInfo;
import app.sqlite.SqlStatement;

/**
 * Inserts video_info rows and reuses one compiled statement while no other insert holds it.
 */
public abstract class EntityInsertionAdapter<T> extends ReusableStatement {
    public EntityInsertionAdapter(AppRoomDatabase database) {
        super(database);
    }

    public final void insert(T t) {
        database.checkThread();
        SqlStatement statement;
        // Whoever wins the lock uses the cached statement; a concurrent caller compiles its own so
        // the two never share bound values.
        if (lock.compareAndSet(false, true)) {
            if (this.statement == null) {
                AppRoomDatabase db = this.database;
                db.checkThread();
                db.checkTransaction();
                // A row whose key already exists is replaced instead of failing.
                this.statement = db.openHelper.getWritableDatabase().compileStatement("INSERT OR REPLACE INTO `video_info` (`id`,`catalogueId`,`catalogueName`,`playUrl`,`playTime`) VALUES (?,?,?,?,?)");
            }
            statement = this.statement;
        } else {
            AppRoomDatabase db = this.database;
            db.checkThread();
            db.checkTransaction();
            statement = db.openHelper.getWritableDatabase().compileStatement("INSERT OR REPLACE INTO `video_info` (`id`,`catalogueId`,`catalogueName`,`playUrl`,`playTime`) VALUES (?,?,?,?,?)");
        }
        try {
            // T must be VideoInfo, or the cast throws before anything is bound.
            VideoInfo videoInfo = (VideoInfo) t;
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
            // Only the holder of the cached statement releases the lock, because a freshly
            // compiled one never took it.
            if (statement == this.statement) {
                lock.set(false);
            }
        }
    }
}
