/*
 * Packs several unrelated roles into one object whose type code decides what first and second
 * hold. As a SupportSQLiteQuery it holds SQL text in first and an Object[] of arguments in second;
 * type 2 pairs a log directory with a LogReporter for pruning; type 4 holds two strings that
 * toString prints; types 5 and 6 start with two empty maps, or an AtomicReference and an ArrayMap.
 * The accessors cast the fields for their own role, so calling one that does not match the type
 * throws ClassCastException.
 */
package app.callback;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.logging.LogReporter;
import app.util.LogHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class LogWriter implements SupportSQLiteQuery {
    public int type;
    public Object first;
    public Object second;

    public LogWriter(int type) {
        this.type = type;
        // Only types 5 and 6 get containers here; any other type leaves both fields null.
        if (type != 5) {
            if (type != 6) {
                return;
            }
            this.first = new AtomicReference<>();
            this.second = new ArrayMap<>();
            return;
        }
        this.first = new HashMap<>();
        this.second = new HashMap<>();
    }

    public LogWriter(String first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 4:
                return String.format("<Letter envelop=%s body=%s>", (String) this.first, (String) this.second);
            default:
                return super.toString();
        }
    }

    /**
     * Type 1 carries just a name, which getSql returns.
     */
    public LogWriter(String first) {
        this(first, null, 1);
    }

    // Reports the newest log before today's, then deletes it and all older logs; the reported log is kept if reporting fails.
    public synchronized void pruneOldFiles() {
        File file = (File) this.first;
        if (file == null) {
            return;
        }
        if (file.exists()) {
            if (!file.isDirectory()) {
                return;
            }
            if (file.list().length == 0) {
                return;
            }
            // Sorting the names as strings puts them in date order as long as each is a
            // yyyyMMdd.log name, so the last one is the newest.
            ArrayList<String> fileNames = new ArrayList<>();
            String[] names = file.list();
            int length = names.length;
            for (int i = 0; i < length; i++) {
                fileNames.add(names[i]);
            }
            Collections.sort(fileNames);
            String latest = fileNames.get(fileNames.size() - 1);
            int deleteCount = fileNames.size();
            // Example: with sorted names A, B and today's log C, latest becomes B and deleteCount
            // 2; if the report succeeds A and B are deleted, otherwise deleteCount drops to 1 and
            // only A goes. Today's log sits past deleteCount and is never deleted.
            if (latest.equals(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log")) {
                if (fileNames.size() < 2) {
                    return;
                }
                latest = fileNames.get(fileNames.size() - 2);
                deleteCount--;
            }
            String content = LogHelper.readLog(file.getAbsolutePath(), latest);
            LogReporter reporter = (LogReporter) this.second;
            JSONObject json = new JSONObject();
            String payload = "";
            try {
                json.put("type", "id");
                json.put("error", content);
                payload = json.toString();
            } catch (Exception ignored) {
            }
            if (!reporter.report(payload)) {
                deleteCount--;
            }
            for (int i = 0; i < deleteCount; i++) {
                new File(file, fileNames.get(i)).delete();
            }
        }
    }

    public JSONObject toJsonObject() {
        // Parses second as a JSON object; a null or empty string gives null, and a parse failure
        // is logged and also gives null.
        if (TextUtils.isEmpty((String) this.second)) {
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject((String) this.second);
            return jsonObject;
        } catch (Exception e) {
            LogHelper.logException(e);
            return jsonObject;
        }
    }

    public Map selectMap(boolean second) {
        // Returns second when the flag is true and first otherwise; only types 5 and 6 hold maps,
        // and for type 6 first is an AtomicReference, so only selectMap(true) works there.
        return second ? (Map) this.second : (Map) this.first;
    }

    @Override
    public String getSql() {
        return (String) this.first;
    }

    @Override
    public int getArgCount() {
        Object[] args = (Object[]) this.second;
        // A null argument array counts as zero arguments, matching bindTo, which then binds
        // nothing.
        return args == null ? 0 : args.length;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        Object[] args = (Object[]) this.second;
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            // SQLite parameters are numbered from 1, so args[0] binds at position 1. Example:
            // {"a", 5, true} binds string "a" at 1, long 5 at 2 and long 1 at 3.
            int position = i + 1;
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(position);
            } else if (arg instanceof byte[]) {
                program.bindBlob(position, (byte[]) arg);
            } else if (arg instanceof Float) {
                // Float widens to double; Long, Integer, Short and Byte all bind as long, and
                // Boolean binds as 1 or 0.
                program.bindDouble(position, ((Float) arg).floatValue());
            } else if (arg instanceof Double) {
                program.bindDouble(position, ((Double) arg).doubleValue());
            } else if (arg instanceof Long) {
                program.bindLong(position, ((Long) arg).longValue());
            } else if (arg instanceof Integer) {
                program.bindLong(position, ((Integer) arg).intValue());
            } else if (arg instanceof Short) {
                program.bindLong(position, ((Short) arg).shortValue());
            } else if (arg instanceof Byte) {
                program.bindLong(position, ((Byte) arg).byteValue());
            } else if (arg instanceof String) {
                program.bindString(position, (String) arg);
            } else {
                if (!(arg instanceof Boolean)) {
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + position + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
                program.bindLong(position, ((Boolean) arg).booleanValue() ? 1L : 0L);
            }
        }
    }

    public LogWriter(String path, LogReporter reporter) {
        this.type = 2;
        this.first = null;
        this.second = null;
        // For type 2, first becomes the log directory as a File and second the reporter, both of
        // which pruneOldFiles reads.
        this.first = new File(path);
        this.second = reporter;
    }
}
