/*
 * Static helpers that turn a string map into a query string or JSON text, and format a single
 * key-value pair.
 */
package cn.uc.gamesdk.sa.util;

import com.edog.ELibrary;

import java.util.Map;

public class ParamFormatter {
	static {ELibrary.getLibrary().i1("NzM=");}
	
	public static String toQueryString(final Map<String, String> content) {
		return null;
	}

	public static String formatPair(final String key, final String value) {
		return null;
	}

	public static String toJsonString(final Map<String, String> content) {
		return null;
	}
}
