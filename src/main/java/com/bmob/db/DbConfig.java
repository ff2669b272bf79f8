/*
 * Database settings: a Context plus a database name and version, whose field defaults are
 * bmobPro.db and 1.
 */
package com.bmob.db;

import android.content.Context;

import com.edog.ELibrary;

public final class DbConfig {

	private Context mContext = null;
	private String dbName = "bmobPro.db";
	private int dbVersion = 1;

	static {
		ELibrary.getLibrary().i1("Mzcy");
	}

	public final Context getContext() {
		return null;
	}

	public final void setContext(Context mContext) {
	}

	public final String getDbName() {
		return null;
	}

	public final void setDbName(String dbName) {
	}

	public final int getDbVersion() {
		return 0;
	}
}
