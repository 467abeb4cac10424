/*
 * Sets up process-wide services when the app starts: MMKV storage, the utility library, ARouter
 * routing and the Room video database. The context and the database are shared through static
 * fields that stay null until onCreate runs. Routing is torn down in onTerminate.
 */
package com.college.examination.phone;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.college.examination.phone.db.VideoDataBase;
import com.tencent.mmkv.MMKV;

public class MyApp extends Application {
    public static Context appContext;
    /** 应用进程唯一视频库 */
    public static VideoDataBase videoDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // MMKV must be initialized before any instance is used; the returned root directory is
        // only logged.
        String rootDir = MMKV.initialize(this);
        LogUtils.d("MyApp", rootDir);

        // 初始化工具类
        Utils.init(this);

        // 在初始化数据库之前初始化ARouter
        if (isApkDebuggable()) {
            // 打开日志
            ARouter.openLog();
            // 打开调试模式
            ARouter.openDebug();
        }
        // Debug logging and debug mode are switched on above, so they are already in effect when
        // ARouter initializes.
        ARouter.init(this);

        // 手动构建数据库配置
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Write-ahead logging unless the device reports low RAM.
        RoomDatabase.Builder<VideoDataBase> builder = Room.databaseBuilder(this, VideoDataBase.class, "video_db");
        // A null ActivityManager also falls back to TRUNCATE.
        builder.setJournalMode(activityManager != null
                && !activityManager.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                : RoomDatabase.JournalMode.TRUNCATE);
        videoDatabase = builder.build();
    }

    /**
     * Any exception counts as not debuggable, which keeps ARouter debug mode off.
     */
    private boolean isApkDebuggable() {
        try {
            ApplicationInfo info = getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }
}
