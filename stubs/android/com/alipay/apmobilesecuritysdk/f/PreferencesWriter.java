package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Stand-in for the Alipay SDK's internal preferences writer (the SDK isn't served; see stubs/ in
 * the README). Only the member com.alipay.apmobilesecuritysdk.f.EncryptedValueStore calls is
 * here.
 */
public class PreferencesWriter {

    /** Stores every entry of values in the SharedPreferences file named name. */
    public static void write(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
