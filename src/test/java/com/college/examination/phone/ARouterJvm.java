/*
 * Registers ARouter's generated route tables from the JVM class path so that navigation works
 * under Robolectric. prepare() first resets ARouter. Then routeTables() scans every class-path
 * root that holds the routes package, and register() passes each class name to LogisticsCenter's
 * private register method by reflection. The scan is sorted and de-duplicated, so every run
 * registers the same tables in the same order.
 */
package com.college.examination.phone;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.File;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter on the JVM (Robolectric): there is no dex to scan, so LogisticsCenter.init() finds no
 * route tables. This does what arouter-register's Gradle plugin injects into
 * LogisticsCenter.loadRouterMap(): LogisticsCenter.register(className) (private static) for every
 * com.alibaba.android.arouter.routes.ARouter$$Root$$*, $$Providers$$* and $$Interceptors$$* class,
 * found on the class path instead of in the dex files. Call before ARouter.init(app).
 */
public final class ARouterJvm {
  private static final String ROUTES = "com/alibaba/android/arouter/routes/";

  private ARouterJvm() {}

  public static void prepare() {
    // ARouter's statics outlive a Robolectric test (the sandbox class loader is reused) while the
    // Application is new: un-init (keeps the tables; Warehouse.clear() only in debug mode) so that
    // the coming ARouter.init(app) binds this test's Application and main-looper Handler.
    try {
      ARouter.getInstance().destroy();
    } catch (InitException firstTime) {
      // not initialised yet
    }
    register(routeTables());
  }

  public static void register(List<String> classNames) {
    try {
      // Looked up by name and opened with setAccessible because the method is private; invoke gets
      // null as its target because the method is static.
      Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
      register.setAccessible(true);
      for (String className : classNames) {
        // a table registered twice: groups/providers are map puts; a second interceptor group
        // fails inside register() ("More than one interceptors use same priority"), caught+logged
        register.invoke(null, className);
      }
    } catch (ReflectiveOperationException e) {
      // ReflectiveOperationException also covers InvocationTargetException, so anything thrown out
      // of register() itself stops the whole registration here.
      throw new IllegalStateException("ARouter: LogisticsCenter.register(String)", e);
    }
  }

  /** Class names of all route tables on the class path (directories and jars). */
  public static List<String> routeTables() {
    // The same table found under two roots is registered only once, and in name order.
    TreeSet<String> names = new TreeSet<>();
    try {
      Enumeration<URL> roots = ARouterJvm.class.getClassLoader().getResources(ROUTES);
      while (roots.hasMoreElements()) {
        URL url = roots.nextElement();
        // Directory roots list their file names directly and jar roots are walked entry by entry;
        // roots with any other protocol are skipped.
        if ("file".equals(url.getProtocol())) {
          String[] files = new File(url.toURI()).list();
          // list() returns null for a path that cannot be listed, and such a root then contributes
          // nothing.
          if (files != null) for (String f : files) add(names, f);
        } else if ("jar".equals(url.getProtocol())) {
          try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
              String n = e.nextElement().getName();
              // Keeps only entries directly in the routes package: an entry with a further '/'
              // after the prefix lies in a subpackage and is skipped.
              if (n.startsWith(ROUTES) && n.indexOf('/', ROUTES.length()) < 0) {
                add(names, n.substring(ROUTES.length()));
              }
            }
          }
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("ARouter: scanning the class path for route tables", e);
    }
    return new ArrayList<>(names);
  }

  private static void add(TreeSet<String> names, String fileName) {
    if (fileName.endsWith(".class")
        && (fileName.startsWith("ARouter$$Root$$") || fileName.startsWith("ARouter$$Providers$$")
            || fileName.startsWith("ARouter$$Interceptors$$"))) {
      // Strips ".class" (6 characters) and turns the path into a package, so
      // "ARouter$$Root$$app.class" becomes
      // "com.alibaba.android.arouter.routes.ARouter$$Root$$app".
      names.add(ROUTES.replace('/', '.') + fileName.substring(0, fileName.length() - 6));
    }
  }
}
