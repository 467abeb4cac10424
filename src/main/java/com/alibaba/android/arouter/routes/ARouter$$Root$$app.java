/*
 * Registers one route group for the app: loadInto maps the group name "activity" to
 * ARouter$$Group$$activity, the class from which that group's routes are loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter's root table for this module, written by hand in the form arouter-compiler gives it
 * (the compiler is not run here): the group "activity" and the class that loads its routes. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Map.put replaces any class already stored under "activity".
    routes.put("activity", ARouter$$Group$$activity.class);
  }
}
