/*
 * Holds fixed storage paths the app builds file locations from.
 */
package config;

import android.os.Environment;

/**
 * Where the app keeps files on the device's storage.
 */
public final class StoragePaths {
    /** Downloaded notice attachments; ends with a separator. */
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getPath() + "/Download/";

    /**
     * Private so the class is never instantiated and only its constant is used.
     */
    private StoragePaths() {
    }
}
