/*
 * Reads a whole file as UTF-8 text, or returns "" on any exception and logs that exception through
 * LogUtils. ViewFinder.closeQuietly closes the stream on every path.
 */
package app.util;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a log file back as text, and logs exceptions.
 */
public class LogHelper {

    /** The text of file name in directory dir, or "" when it cannot be read. */
    public static String readLog(String dir, String name) {
        File file = new File(dir, name);
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from file.length() at open, so later growth is not read. An
            // early end of stream stops the loop at n < 0, so read, not the array length, bounds
            // the string.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            logException(e);
            return "";
        } finally {
            ViewFinder.closeQuietly(in);
        }
    }

    public static void logException(Throwable e) {
        LogUtils.e(e);
    }
}
