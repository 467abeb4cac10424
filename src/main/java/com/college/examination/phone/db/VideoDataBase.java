/*
 * Abstract Room database whose sole member hands out the video DAO.
 */
package com.college.examination.phone.db;

import androidx.room.RoomDatabase;

import dao.VideoDao;

public abstract class VideoDataBase extends RoomDatabase {
    public abstract VideoDao getVideoDao();
}
