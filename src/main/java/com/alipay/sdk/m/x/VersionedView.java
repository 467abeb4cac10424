/*
 * Abstract FrameLayout that keeps the Activity it was built with and a final version string. isV1
 * tests that string, and b and c are left to subclasses.
 */
package com.alipay.sdk.m.x;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * 持有 Activity 与版本号的视图基类。
 */
public abstract class VersionedView extends FrameLayout {
	public static final int d = 0;

	public Activity activity;
	public final String version;

	public VersionedView(Activity activity, String version) {
		super(activity);
		this.activity = activity;
		this.version = version;
	}

	/**
	 * True only when the version given to the constructor is exactly "v1". A null version gives
	 * false.
	 */
	public boolean isV1() {
		return "v1".equals(version);
	}

	public abstract boolean b();

	public abstract void c();
}
