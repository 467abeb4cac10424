/*
 * Gathers static helpers behind several alias names. findChildView and findView forward to
 * findChildViewById, which calls ViewBindings; readAssets, readAssetFile and getJson forward to
 * readAsset. readAsset copies the asset into memory in 4096-byte chunks and decodes the bytes once
 * at the end. closeQuietly closes any number of streams, and LogHelper uses it for its file
 * stream.
 */
package app.util;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Lookups the bindings use (a child view by id, searching the root's subtree) and the asset reads
 * (a whole asset file as UTF-8 text, or null when it cannot be read).
 */
public final class ViewFinder {
    /**
     * Private, so the class is never instantiated.
     */
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding the collected bytes once keeps a multi-byte UTF-8 character intact when it
            // is split across two chunks.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null, not "", for a missing or unreadable asset.
            return null;
        }
    }

    public static String readAssets(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    public static String readAssetFile(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    public static String getJson(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                // Nulls are skipped, and a failing close does not stop the remaining streams.
                try {
                    closeable.close();
                } catch (IOException ignored) {
                    // nothing left to do with a stream that cannot close
                }
            }
        }
    }
}
