/*
 * Static wrapper over one MMKV store and Glide. Values go in through the put overloads and come
 * back through typed getters; strings read as "" when absent, and objects are kept as Gson JSON
 * and rebuilt by class, null when nothing is stored. Several names (get, getCache, getConfig,
 * putString, loadImageUrl, showImage) forward to the same call, and AES helpers turn text into
 * Base64 ciphertext and back.
 */
package app.download;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's key-value cache (MMKV): sign-in state, search words, configuration values and JSON
 * copies of cached objects; plus the image loads the screens share.
 */
public class AppCacheUtils {
    /** The store itself; read directly where a default value is needed. */
    public static MMKV sp;
    /** Objects kept as JSON under their key. */
    public static final ObjectCache cache = new ObjectCache();
    private static final Gson GSON = new Gson();

    /** Binds the default store; every other call needs it bound first. */
    public static void init() {
        sp = MMKV.defaultMMKV();
    }

    /** Same as init(): binds the store, values stay. */
    public static AppCacheUtils getInstance() {
        init();
        return new AppCacheUtils();
    }

    /** Same as init(): binds the store, values stay. */
    public static void clear() {
        init();
    }

    /** Same as init(): binds the store, values stay. */
    public static void apply() {
        init();
    }

    /**
     * Lazily binds the store, so the put and get methods work even if init was never called.
     */
    private static MMKV store() {
        if (sp == null) {
            init();
        }
        return sp;
    }

    public static void put(String key, int value) {
        store().encode(key, value);
    }

    public static void put(String key, long value) {
        store().encode(key, value);
    }

    public static void put(String key, boolean value) {
        store().encode(key, value);
    }

    public static void put(String key, String value) {
        store().encode(key, value);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    /**
     * A missing key reads as MMKV's default of 0, the same as a stored 0; getLong behaves the same
     * way.
     */
    public static int getInt(String key) {
        return store().decodeInt(key);
    }

    public static long getLong(String key) {
        return store().decodeLong(key);
    }

    /** The text under the key, "" when there is none. */
    public static String getString(String key) {
        // MMKV gives null for a missing key; mapping it to "" lets getObject test isEmpty instead
        // of null.
        String value = store().decodeString(key);
        return value == null ? "" : value;
    }

    public static String get(String key) {
        return getString(key);
    }

    public static String getCache(String key) {
        return getString(key);
    }

    public static String getConfig(String key) {
        return getString(key);
    }

    public static <T> T getObject(String key, Class<T> type) {
        String json = getString(key);
        // Both a missing key and a stored empty string give null; text that is not valid JSON for
        // the type makes Gson throw a JsonSyntaxException.
        return json.isEmpty() ? null : GSON.fromJson(json, type);
    }

    public static <T> T getCache(String key, Class<T> type) {
        return getObject(key, type);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Glide ties the load to the context's lifecycle and replaces any request already running
        // on the view.
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImageUrl(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void showImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void loadImageUri(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    /** The app's AES key for values it keeps encrypted. */
    public static String getSecretKey() {
        return "examination.flat";
    }

    /**
     * Encrypts the UTF-8 bytes of text with AES in ECB mode with PKCS5 padding, then encodes them
     * as Base64 without line breaks. The key's UTF-8 bytes must be 16, 24 or 32 long or init
     * fails; any exception gives null instead of being thrown.
     */
    public static String encrypt(String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reverses encrypt: Base64 decode, AES decrypt with the same key, then UTF-8 text. A wrong
     * key, bad padding or malformed Base64 all return null, so a null result can't tell those
     * cases apart.
     */
    public static String decrypt(String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Keeps an object as its JSON text under a key of the store. */
    public static class ObjectCache {
        public void put(String key, Object value) {
            // Stored as a plain string, so getObject with the right class reads it back; the type
            // must be one Gson can serialise and rebuild.
            AppCacheUtils.put(key, GSON.toJson(value));
        }

        public void putObject(String key, Object value) {
            put(key, value);
        }
    }
}
