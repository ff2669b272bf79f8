/*
 * Reads and writes the log settings in the private SharedPreferences file "logconfig". Nothing is
 * cached: every getter reads the stored value and returns the matching DEFAULT_ constant when no
 * value is stored. Every setter writes with commit(), so the change is on disk before it returns.
 * HistoryLogCtrl reads getMaxFileNumber to trim history files, and Logger.doInit reads
 * getMaxStorageDays for its expiry filter.
 */
package cn.uc.paysdk.log;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

/**
 * 日志配置
 */
public class LogConfig {
	public final static boolean DEFAULT_DEBUG_MODE = false;
	public final static int DEFAULT_EXTERNAL_STORAGE_LIMIT = 1048576;
	public final static int DEFAULT_INTERNAL_STORAGE_LIMIT = 1048576;
	public final static int DEFAULT_MAX_LOG_COUNT_OF_ACTION_LOG_FILE = 0;
	/**
	 * Used by HistoryLogCtrl.checkLogCount when no value is stored: at most 500 history files are
	 * kept.
	 */
	public final static int DEFAULT_MAX_LOG_FILE_NUMBER = 500;
	public final static int DEFAULT_MAX_LOG_FILE_SIZE = 2048;
	/**
	 * Passed by Logger.doInit to FixLifeTimeFilter when no other value is stored.
	 */
	public final static int DEFAULT_MAX_STORAGE_DAYS = 90;
	public final static int DEFAULT_UPLOAD_LEVEL = 3;
	private static final String KEY_EXTERNAL_STORAGE_LIMIT = "externalStorageLimit";
	private static final String KEY_INTERNAL_STORAGE_LIMIT = "internalStorageLimit";
	private static final String KEY_IS_DEBUG = "isDebug";
	private static final String KEY_MAX_LOG_COUNT_OF_ACTION_LOG_FILE = "maxLogCountOfActionLogFile";
	private static final String KEY_MAX_LOG_FILE_NUMBER = "maxLogFileNumber";
	private static final String KEY_MAX_LOG_FILE_SIZE = "maxLogFileSize";
	private static final String KEY_MAX_STORAGE_DAYS = "maxStorageDays";
	private static final String KEY_UPLOAD_LEVEL = "uploadLevel";
	private static final String PREF_FILE_NAME = "logconfig";
	/**
	 * Must be non-null: every getter and setter opens the preferences file through it.
	 */
	private final Context mContext;

	static {
		ELibrary.getLibrary().i1("MTM3");
	}

	public LogConfig(Context context) {
		this.mContext = context;
	}

	/**
	 * Reads the flag through the Context passed in, not mContext. The public isDebug passes
	 * mContext, so both read the same file.
	 */
	private boolean isDebug(Context context, String key) {
		return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).getBoolean(key, DEFAULT_DEBUG_MODE);
	}

	private SharedPreferences prefs() {
		return mContext.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
	}

	private void putInt(String key, int value) {
		// commit() writes to disk on the calling thread, so calling a setter on the main thread
		// blocks it for that write.
		prefs().edit().putInt(key, value).commit();
	}

	public int getExternalStorageLimit() {
		return prefs().getInt(KEY_EXTERNAL_STORAGE_LIMIT, DEFAULT_EXTERNAL_STORAGE_LIMIT);
	}

	public int getInternalStorageLimit() {
		return prefs().getInt(KEY_INTERNAL_STORAGE_LIMIT, DEFAULT_INTERNAL_STORAGE_LIMIT);
	}

	public int getMaxFileNumber() {
		return prefs().getInt(KEY_MAX_LOG_FILE_NUMBER, DEFAULT_MAX_LOG_FILE_NUMBER);
	}

	public int getMaxLogCountOfActionLogFile() {
		return prefs().getInt(KEY_MAX_LOG_COUNT_OF_ACTION_LOG_FILE, DEFAULT_MAX_LOG_COUNT_OF_ACTION_LOG_FILE);
	}

	public int getMaxLogFileSize() {
		return prefs().getInt(KEY_MAX_LOG_FILE_SIZE, DEFAULT_MAX_LOG_FILE_SIZE);
	}

	public int getMaxStorageDays() {
		return prefs().getInt(KEY_MAX_STORAGE_DAYS, DEFAULT_MAX_STORAGE_DAYS);
	}

	public int getUploadLevel() {
		return prefs().getInt(KEY_UPLOAD_LEVEL, DEFAULT_UPLOAD_LEVEL);
	}

	public boolean isDebug() {
		return isDebug(mContext, KEY_IS_DEBUG);
	}

	public void setDebug(boolean debug) {
		prefs().edit().putBoolean(KEY_IS_DEBUG, debug).commit();
	}

	public void setExternalStorageLimit(int limit) {
		putInt(KEY_EXTERNAL_STORAGE_LIMIT, limit);
	}

	public void setInternalStorageLimit(int limit) {
		putInt(KEY_INTERNAL_STORAGE_LIMIT, limit);
	}

	public void setMaxFileNumber(int maxFileNumber) {
		putInt(KEY_MAX_LOG_FILE_NUMBER, maxFileNumber);
	}

	public void setMaxLogCountOfActionLogFile(int maxLogCount) {
		putInt(KEY_MAX_LOG_COUNT_OF_ACTION_LOG_FILE, maxLogCount);
	}

	public void setMaxLogFileSize(int maxLogFileSize) {
		putInt(KEY_MAX_LOG_FILE_SIZE, maxLogFileSize);
	}

	public void setMaxStorageDays(int maxStorageDays) {
		putInt(KEY_MAX_STORAGE_DAYS, maxStorageDays);
	}

	public void setUploadLevel(int uploadLevel) {
		putInt(KEY_UPLOAD_LEVEL, uploadLevel);
	}
}
