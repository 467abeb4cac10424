/*
 * Static shortcuts that build an ARouter postcard for a route path and navigate to it. The
 * overloads can attach a Bundle of extras, report lookup outcomes to a NavigationCallback, or pass
 * an Activity and request code so the result returns there.
 */
package com.college.examination.phone.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class ARouterManager {

    public static void startActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void startActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static void startActivity(String path, Context context, NavigationCallback navigationCallback) {
        ARouter.getInstance().build(path).navigation(context, navigationCallback);
    }

    public static void startActivity(String path, Activity activity, int requestCode) {
        ARouter.getInstance().build(path).navigation(activity, requestCode);
    }

    /**
     * The Bundle is merged into the postcard first, so the target reads these extras and the
     * calling Activity later gets onActivityResult with requestCode.
     */
    public static void startActivity(final String path, Activity activity, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode);
    }

}
