/*
 * Static access to a single SharedPreferences file named by PREF_NAME, with typed put and get
 * overloads chosen by the value's type, plus checks and removal by key. Reads and writes go
 * through getPrefs for the shared preferences object.
 */
package cn.uc.gamesdk.sa.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.edog.ELibrary;

public class SharedPrefs {
	static {ELibrary.getLibrary().i1("NzI=");}

	private static final String PREF_NAME = "cn.uc.gamesdk.pref";

	@SuppressLint("InlinedApi")
	public static SharedPreferences getPrefs() {
		return null;
	}

	public static void put(final String prefKey, final int val) {
	}

	public static void put(final String prefKey, final long val) {
	}

	public static void put(final String prefKey, final boolean val) {
	}

	public static void put(final String prefKey, final String val) {
	}

	public static int get(final String prefKey, final int defVal) {
		return 0;
	}

	/**
	 * The type of defVal picks this overload; pass a long such as 0L, since a plain 0 selects the
	 * int version instead.
	 */
	public static long get(final String prefKey, final long defVal) {
		return getPrefs().getLong(prefKey, defVal);
	}

	public static boolean get(final String prefKey, final boolean defVal) {
		return false;
	}

	public static String get(final String prefKey, final String defVal) {
		return null;
	}

	public static void removeQuietly(final String prefKey) {
	}

	public static void clearKey(final String prefKey) {
	}

	public static boolean contains(final String prefKey) {
		return false;
	}

	public static void remove(final String prefKey) {
	}
}
