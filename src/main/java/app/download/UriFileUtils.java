/*
 * Turns a picked image URI into a File for upload, either by using its path directly or by copying
 * its stream.
 */
package app.download;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file behind a picked image: a file: URI is that file, other content is copied into the
 * app's cache directory.
 */
public class UriFileUtils {
    public static File getFile(Uri uri, Context context) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Each copy gets a new name from the current time, always ending in .jpg whatever the
        // content type.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns -1; try-with-resources closes both streams
            // even when a read or write throws, and the IOException reaches the caller.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
