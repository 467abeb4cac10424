/*
 * Wraps one private SharedPreferences file: reads go straight to the file, while putString and
 * remove collect changes in one editor created on first use and written by commit. The key t is
 * reserved for commit's timestamp, so putString and remove ignore it. With a null context nothing
 * is read or written and getString returns an empty string.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import util.StringUtils;

public class PrefsStore {
	public String prefsName = "";
	public SharedPreferences prefs = null;
	public SharedPreferences.Editor editor = null;

	public Context context = null;
	public boolean skipTimestamp = false;

	public PrefsStore(Context context, String storeName, boolean skipTimestamp) {
		this.skipTimestamp = skipTimestamp;
		this.prefsName = storeName;
		this.context = context;
		if (context != null)
			this.prefs = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
	}

	public String getString(String key) {
		String val = null;
		if (this.prefs != null) {
			// A missing key and a stored empty value both come back as an empty string.
			val = this.prefs.getString(key, "");
			if (!StringUtils.isEmpty(val)) {
				return val;
			}
		}
		return "";
	}

	public void putString(String key, String value) {
		if (!StringUtils.isEmpty(key) && !key.equals("t")) {
			if (this.editor == null && this.prefs != null) {
				this.editor = this.prefs.edit();
			}

			if (this.editor != null)
				this.editor.putString(key, value);
		}
	}

	/**
	 * The "t" timestamp is written only when skipTimestamp is false. The editor is kept after
	 * committing, so later puts reuse it.
	 */
	public boolean commit() {
		boolean success = true;

		long currentTime = System.currentTimeMillis();
		if (this.editor != null) {
			if (!this.skipTimestamp && this.prefs != null) {
				this.editor.putLong("t", currentTime);
			}
			success = this.editor.commit();
		}

		if (this.prefs != null && this.context != null) {
			// prefs is fetched again after writing; a null prefs, from a null context, stays null.
			this.prefs = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
		}

		return success;
	}

	public void remove(String key) {
		if (!StringUtils.isEmpty(key) && !key.equals("t")) {
			if (this.editor == null && this.prefs != null) {
				this.editor = this.prefs.edit();
			}

			if (this.editor != null)
				this.editor.remove(key);
		}
	}
}
