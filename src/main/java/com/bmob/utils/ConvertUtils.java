/*
 * Parses decimal text to a long, and bad or null input throws NumberFormatException.
 */
package com.bmob.utils;

public final class ConvertUtils {

	public static long toLong(String value) {
		return Long.parseLong(value);
	}
}
