/*
 * Keeps string values encrypted with AppCacheUtils and its shared secret key, addressed by an
 * account id and a key, in two stores: per-account SharedPreferences written through
 * PreferencesWriter, and a JSON object. readFromConfig parses the text that
 * StorageUtils.readConfig returns. writeToConfig merges into that same text, then saves the result
 * as the system property named accountId and, when external storage is mounted, as the file
 * .SystemConfig/accountId there. Errors never reach callers: readers return null and writers just
 * return. The two config methods hold the class lock, so a read never runs in the middle of a
 * merge.
 */
package com.alipay.apmobilesecuritysdk.f;

import app.download.AppCacheUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 以加密形式读写 SharedPreferences 及配置中的键值。
 */
public class EncryptedValueStore {

	/**
	 * Reads the value stored under key in the SharedPreferences file named accountId and decrypts
	 * it with the shared secret key. Returns null when context is null, either guard fails,
	 * nothing is stored, or any step throws.
	 */
	public static String readFromPreferences(Context context, String accountId, String key) {
	    String value = null;
	    if (context != null && !StorageUtils.isBlank(accountId) && !StorageUtils.isBlank(key)) {
	        try {
	            String stored = context.getSharedPreferences(accountId, Context.MODE_PRIVATE).getString(key, "");
	            if (!StorageUtils.isBlank(stored)) {
	                value = AppCacheUtils.decrypt(AppCacheUtils.getSecretKey(), stored);
	            }
	        } catch (Throwable th) {
	        }
	    }
	    return value;
	}

	/**
	 * Same lookup against the JSON text from StorageUtils.readConfig(accountId). It holds the class lock, so it
	 * cannot interleave with the locked writer below.
	 */
	public static String readFromConfig(String accountId, String key) {
	    synchronized (EncryptedValueStore.class) {
	        if (StorageUtils.isBlank(accountId) || StorageUtils.isBlank(key)) {
	            return null;
	        }
	        try {
	            String config = StorageUtils.readConfig(accountId);
	            if (StorageUtils.isBlank(config)) {
	                return null;
	            }
	            // getString throws when key is absent, and the catch turns that into null.
	            String stored = new JSONObject(config).getString(key);
	            if (StorageUtils.isBlank(stored)) {
	                return null;
	            }
	            return AppCacheUtils.decrypt(AppCacheUtils.getSecretKey(), stored);
	        } catch (Throwable th) {
	            return null;
	        }
	    }
	}

	/**
	 * Encrypts value and passes a one-entry map for accountId to PreferencesWriter.write. Any
	 * failure is swallowed, so the caller gets no signal that the write failed.
	 */
	public static void writeToPreferences(Context context, String accountId, String key, String value) {
	    // Unlike writeToConfig, this method takes no class lock.
	    if (StorageUtils.isBlank(accountId) || StorageUtils.isBlank(key) || context == null) {
	        return;
	    }
	    try {
	        String encrypted = AppCacheUtils.encrypt(AppCacheUtils.getSecretKey(), value);
	        HashMap<String, String> values = new HashMap<>();
	        values.put(key, encrypted);
	        PreferencesWriter.write(context, accountId, values);
	    } catch (Throwable th) {
	    }
	}

	public static void writeToConfig(String accountId, String key, String value) {
	    synchronized (EncryptedValueStore.class) {
	        if (StorageUtils.isBlank(accountId)) {
	            return;
	        }
	        if (StorageUtils.isBlank(key)) {
	            return;
	        }
	        try {
	            // Read-merge-write keeps the other keys. For example, stored {"a": X} plus key "b"
	            // becomes {"a": X, "b": encrypted value}, and an existing "b" is replaced.
	            String config = StorageUtils.readConfig(accountId);
	            JSONObject entries = new JSONObject();
	            // Existing content that does not parse starts a fresh empty object instead of
	            // ending the call.
	            if (StorageUtils.isNotBlank(config)) {
	                try {
	                    entries = new JSONObject(config);
	                } catch (Exception e) {
	                    entries = new JSONObject();
	                }
	            }
	            entries.put(key, AppCacheUtils.encrypt(AppCacheUtils.getSecretKey(), value));
	            String json = entries.toString();
	            try {
	                // The property write has its own catch, so a refused setProperty still lets
	                // the file copy below run.
	                System.setProperty(accountId, json);
	            } catch (Throwable th) {
	            }
	            if (StorageUtils.isExternalStorageMounted()) {
	                String path = ".SystemConfig" + File.separator + accountId;
	                try {
	                    if (StorageUtils.isExternalStorageMounted()) {
	                        File file = new File(Environment.getExternalStorageDirectory(), path);
	                        // mkdirs creates .SystemConfig when it is absent. Its result is not
	                        // checked, so a failure surfaces as the FileWriter exception caught
	                        // below.
	                        file.getParentFile().mkdirs();
	                        // FileWriter opens without append, so the file ends up holding only
	                        // the new JSON text.
	                        FileWriter writer = new FileWriter(file);
	                        writer.write(json);
	                        writer.close();
	                    }
	                } catch (Exception e) {
	                }
	            }
	        } catch (Throwable th) {
	        }
	    }
	}
}
