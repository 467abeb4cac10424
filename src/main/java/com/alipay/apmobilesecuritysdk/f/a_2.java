package com.alipay.apmobilesecuritysdk.f;

import app.download.AppCacheUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import org.json.JSONObject;

import f2.b_2;

/**
 * 以加密形式读写 SharedPreferences 及配置中的键值。
 */
public class a_2 {

	/**
	 * Reads the value stored under key in the SharedPreferences file named accountId and decrypts
	 * it with the shared secret key. Returns null when context is null, either guard fails,
	 * nothing is stored, or any step throws.
	 */
	public static String a(Context context, String accountId, String key) {
	    String str = null;
	    if (context != null && !b_2.p(accountId) && !b_2.p(key)) {
	        try {
	            String string = context.getSharedPreferences(accountId, 0).getString(key, "");
	            if (!b_2.p(string)) {
	                str = AppCacheUtils.decrypt(AppCacheUtils.getSecretKey(), string);
	            }
	        } catch (Throwable th) {
	        }
	    }
	    return str;
	}

	/**
	 * Same lookup against the JSON text from b_2.h(accountId). It holds the class lock, so it
	 * cannot interleave with the locked writer below.
	 */
	public static String a(String accountId, String key) {
	    synchronized (a_2.class) {
	        if (b_2.p(accountId) || b_2.p(key)) {
	            return null;
	        }
	        try {
	            String h = b_2.h(accountId);
	            if (b_2.p(h)) {
	                return null;
	            }
	            // getString throws when key is absent, and the catch turns that into null.
	            String optString = new JSONObject(h).getString(key);
	            if (b_2.p(optString)) {
	                return null;
	            }
	            return AppCacheUtils.decrypt(AppCacheUtils.getSecretKey(), optString);
	        } catch (Throwable th) {
	            return null;
	        }
	    }
	}

	/**
	 * Encrypts str3 and passes a one-entry map for accountId to g2.c_2.a. Any failure is
	 * swallowed, so the caller gets no signal that the write failed.
	 */
	public static void a(Context context, String accountId, String key, String str3) {
	    if (b_2.p(accountId) || b_2.p(key) || context == null) {
	        return;
	    }
	    try {
	        String g = AppCacheUtils.encrypt(AppCacheUtils.getSecretKey(), str3);
	        HashMap<String, String> hashMap = new HashMap<>();
	        hashMap.put(key, g);
	        g2.c_2.a(context, accountId, hashMap);
	    } catch (Throwable th) {
	    }
	}

	public static void a(String accountId, String key, String val) {
	    synchronized (a_2.class) {
	        if (b_2.p(accountId)) {
	            return;
	        }
	        if (b_2.p(key)) {
	            return;
	        }
	        try {
	            String h = b_2.h(accountId);
	            JSONObject jSONObject = new JSONObject();
	            // Existing content that does not parse starts a fresh empty object instead of
	            // ending the call.
	            if (b_2.w(h)) {
	                try {
	                    jSONObject = new JSONObject(h);
	                } catch (Exception e) {
	                    jSONObject = new JSONObject();
	                }
	            }
	            jSONObject.put(key, AppCacheUtils.encrypt(AppCacheUtils.getSecretKey(), val));
	            String json = jSONObject.toString();
	            try {
	                System.setProperty(accountId, json);
	            } catch (Throwable th) {
	            }
	            if (b_2.n()) {
	                String str2 = ".SystemConfig" + File.separator + accountId;
	                try {
	                    if (b_2.n()) {
	                        File file2 = new File(Environment.getExternalStorageDirectory(), str2);
	                        file2.getParentFile().mkdirs();
	                        FileWriter writer = new FileWriter(file2);
	                        writer.write(json);
	                        writer.close();
	                    }
	                } catch (Exception e2) {
	                }
	            }
	        } catch (Throwable th3) {
	        }
	    }
	}
}
