package com.alipay.sdk.m.x;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * 持有 Activity 与版本号的视图基类。
 */
public abstract class c_2 extends FrameLayout {
	public static final int d = 0;

	public Activity b;
	public final String c;

	public c_2(Activity activity, String version) {
		super(activity);
		this.b = activity;
		this.c = version;
	}

	/**
	 * True only when the version given to the constructor is exactly "v1". A null version gives
	 * false.
	 */
	public boolean a() {
		return "v1".equals(c);
	}

	public abstract boolean b();

	public abstract void c();
}
