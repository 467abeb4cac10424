/*
 * Implements VideoDao over the RoomDatabase it is given and keeps.
 */
package dao;

import androidx.room.RoomDatabase;

public final class VideoDao_Impl implements VideoDao {
    private final RoomDatabase __db;

    public VideoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
