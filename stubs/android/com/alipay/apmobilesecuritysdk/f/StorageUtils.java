package com.alipay.apmobilesecuritysdk.f;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Alipay SDK's internal string and storage helpers (the SDK isn't served; see
 * stubs/ in the README). Only the members com.alipay.apmobilesecuritysdk.f.EncryptedValueStore
 * calls are here.
 */
public class StorageUtils {

    /** True when s is null or holds only white space. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** True when s holds some text. */
    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /** True when external storage is mounted. */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The JSON text kept for name: the system property of that name, else the file
     * .SystemConfig/name on external storage; null when neither holds any.
     */
    public static String readConfig(String name) {
        String value = System.getProperty(name);
        if (isNotBlank(value)) {
            return value;
        }
        if (!isExternalStorageMounted()) {
            return null;
        }
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int count = in.read(data, read, data.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
