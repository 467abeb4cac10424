package com.college.examination.phone;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b2.b_2;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.q_2;
import com.college.examination.phone.db.VideoDataBase;
import com.tencent.mmkv.MMKV;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.callback.m_2;
import app.callback.p_2;

import x0.c_2;

import z1.a_2;
import z1.d_2;

public class MyApp extends Application {
    public static Context appContext;
    /** 应用进程唯一视频库 */
    public static VideoDataBase videoDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        String rootDir = MMKV.o(this);
        e_2.h("MyApp", rootDir);

        // 初始化工具类
        q_2.b(this);

        // 在初始化数据库之前初始化ARouter
        if (isApkDebuggable()) {
            // 打开日志
            ILogger logger;
            // Locks are always taken in the same order, a_2.class before d_2.class, in both
            // blocks.
            synchronized (a_2.class) {
                synchronized (d_2.class) {
                    logger = d_2.a;
                    b_2.b = true;
                    logger.info("ARouter::", "ARouter openLog");
                }
            }
            // 打开调试模式
            synchronized (a_2.class) {
                // Reuses the logger captured in the block above, so that block must run first.
                synchronized (d_2.class) {
                    d_2.b_4 = true;
                    logger.info("ARouter::", "ARouter openDebug");
                }
            }
        }
        // a_2.b marks that init is done, so a second pass skips it. onTerminate resets it.
        if (!a_2.b) {
            ILogger logger = d_2.a;
            a_2.c = logger;
            logger.info("ARouter::", "ARouter init start.");
            synchronized (d_2.class) {
                d_2.g = this;
                x1.b_2.d(this, d_2.e);
                logger.info("ARouter::", "ARouter init success!");
                d_2.d = true;
                // Handler is bound to the main looper, so anything posted to it runs on the UI
                // thread.
                d_2.f = new Handler(Looper.getMainLooper());
            }
            a_2.b = true;
            if (a_2.b) {
                d_2.h = (InterceptorService) a_2.i().h("/arouter/service/interceptor").navigation();
            }
            logger.info("ARouter::", "ARouter init over.");
        }

        m_2.b_2 builder = new m_2.b_2();
        // 手动构建数据库配置
        ActivityManager activityManager;
        // Passes 3 unless the device reports low RAM, and 2 on low-RAM devices or when the service
        // is unavailable. Write-ahead logging below is enabled only when config.g is 3.
        t0.e_2 config = new t0.e_2(
            this,
            "video_db",
            new c_2(),
            builder,
            null,
            false,
            (activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE)) != null
                && !activityManager.isLowRamDevice() ? 3 : 2,
            j.a_2.c,
            j.a_2.c,
            null,
            true,
            false,
            null,
            null,
            null,
            null,
            null,
            null
        );

        // 手动执行 Builder() 内部逻辑
        VideoDataBase database = null;
        String fullPackage = VideoDataBase.class.getPackage().getName();
        String canonicalName = VideoDataBase.class.getCanonicalName();
        // Example: a top-level VideoDataBase gives name "VideoDataBase" and class
        // "VideoDataBase_Impl". A nested Outer.Inner gives "Outer_Inner_Impl".
        final String name = fullPackage.isEmpty()
            ? canonicalName
            : canonicalName.substring(fullPackage.length() + 1);
        final String implName = name.replace('.', '_') + "_Impl";
        try {
            final String fullClassName = fullPackage.isEmpty() ? implName : fullPackage + "." + implName;
            @SuppressWarnings("unchecked")
            final Class<VideoDataBase> implClass = (Class<VideoDataBase>) Class.forName(fullClassName, true, VideoDataBase.class.getClassLoader());
            // Needs an accessible no-arg constructor. Each failure becomes a RuntimeException,
            // which stops app start.
            database = implClass.newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for "
                + VideoDataBase.class.getCanonicalName() + ". " + implName
                + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor"
                + VideoDataBase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of "
                + VideoDataBase.class.getCanonicalName());
        }
        m_2 configuration = (m_2) database;
        // configuration.c must be set before m() and setWriteAheadLoggingEnabled, since both use
        // it.
        configuration.c = configuration.d(config);

        final Set requiredAutoMigrationSpecs = configuration.f();
        final BitSet usedSpecs = new BitSet();
        for (Object item : requiredAutoMigrationSpecs) {
            Class spec = (Class) item;
            int foundIndex = -1;
            // Scans from the end, so the last provided spec assignable to the required type wins.
            for (int providedIndex = config.f.size() - 1; providedIndex >= 0; providedIndex--) {
                Object provided = config.f.get(providedIndex);
                if (spec.isAssignableFrom(provided.getClass())) {
                    foundIndex = providedIndex;
                    usedSpecs.set(providedIndex);
                    break;
                }
            }
            if (foundIndex < 0) {
                throw new IllegalArgumentException("A required auto migration spec ("
                    + spec.getCanonicalName() + ") is missing in the database configuration.");
            }
            configuration.g.put(spec, config.f.get(foundIndex));
        }
        // Every provided spec must have been claimed by some required one. An empty list passes.
        for (int index = config.f.size() - 1; index >= 0; index--) {
            if (!usedSpecs.get(index)) {
                throw new IllegalArgumentException("Unexpected auto migration specs found. "
                    + "Annotate AutoMigrationSpec implementation with "
                    + "@ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
            }
        }

        // 将自动迁移登记到迁移容器中
        for (u0.b_2 migration : configuration.e(configuration.g)) {
            // Adds only while key 0 is absent, so at most the first migration from e() is stored,
            // under 0 then 0.
            if (!Collections.unmodifiableMap(config.d.a).containsKey(0)) {
                m_2.b_2 container = config.d;
                u0.b_2[] migrations = {migration};
                for (u0.b_2 added : migrations) {
                    TreeMap<Integer, u0.b_2> targetMap = container.a.get(0);
                    if (targetMap == null) {
                        targetMap = new TreeMap<>();
                        container.a.put(0, targetMap);
                    }
                    u0.b_2 existing = targetMap.get(0);
                    if (existing != null) {
                        Log.w("ROOM", "Overriding migration " + existing + " with " + added);
                    }
                    targetMap.put(0, added);
                }
            }
        }

        p_2 autoMigrationSpecHandler = configuration.m(p_2.class, configuration.c);
        if (autoMigrationSpecHandler != null) {
            autoMigrationSpecHandler.h = config;
        }
        boolean wal = false;
        t0.c_2 requiredOpenHelperDelegate = configuration.m(t0.c_2.class, configuration.c);
        if (requiredOpenHelperDelegate != null) {
            // 遇到该类型的打开帮助类时直接抛出异常
            throw new NullPointerException();
        }

        // Configure SQlite's WALs.
        if (config.g == 3) {
            wal = true;
        }
        configuration.c.setWriteAheadLoggingEnabled(wal);

        // These fields are set only after the open helper is configured.
        configuration.f = null;
        configuration.b = config.h;
        new ArrayDeque<>();
        configuration.e = false;
        Map<Class<?>, List<Class<?>>> requiredTypeConverters = configuration.g();
        BitSet usedTypeConverters = new BitSet();
        for (Map.Entry<Class<?>, List<Class<?>>> entry : requiredTypeConverters.entrySet()) {
            Class<?> key = entry.getKey();
            for (Class<?> type : entry.getValue()) {
                int converterIndex = -1;
                loop:
                for (int providedIndex = config.e.size() - 1;
                     providedIndex >= 0; providedIndex--) {
                    // Same rule as the specs: the last assignable provided converter wins, and
                    // each type needs one.
                    Object provided = config.e.get(providedIndex);
                    if (type.isAssignableFrom(provided.getClass())) {
                        converterIndex = providedIndex;
                        usedTypeConverters.set(providedIndex);
                        break loop;
                    }
                }
                if (converterIndex < 0) {
                    throw new IllegalArgumentException("A required type converter (" + type + ") for"
                        + " " + key.getCanonicalName() + " is missing in the database configuration.");
                }
                configuration.l.put(type, config.e.get(converterIndex));
            }
        }
        // A provided converter that no entity requires is rejected.
        for (int index = config.e.size() - 1; index >= 0; index--) {
            Object converter = config.e.get(index);
            if (!usedTypeConverters.get(index)) {
                throw new IllegalArgumentException("Unexpected type converter " + converter + ". "
                    + "Annotate TypeConverter class with @ProvidedTypeConverter annotation "
                    + "or remove this converter from the builder.");
            }
        }
        // Published only after every check passes. Any throw above leaves videoDatabase null.
        videoDatabase = (VideoDataBase) database;
    }

    private boolean isApkDebuggable() {
        try {
            ApplicationInfo info = getApplicationInfo();
            // Follows the debuggable flag of the installed build. Any exception counts as not
            // debuggable.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        synchronized (a_2.i()) {
            d_2.b();
            // Clears the init flag so a later onCreate runs init again.
            a_2.b = false;
        }
    }
}
