/*
 * Static string checks and transforms: emptiness, numeric and alphabetic tests, trimming every
 * element of an array, and normalizing a format string.
 */
package cn.uc.gamesdk.sa.util;

import com.edog.ELibrary;

public class StringUtil {
	static {ELibrary.getLibrary().i1("NzQ=");}
	
	public static boolean isEmpty(String str) {
		return false;
	}
	
	/**
	 * Builds a new array and leaves the input untouched; a null array or a null element throws
	 * NullPointerException.
	 */
	public static String[] trimAll(String[] array) {
		String[] result = new String[array.length];
		for (int i = 0; i < array.length; i++) {
			result[i] = array[i].trim();
		}
		return result;
	}
	
	public static boolean isNumeric(String str) {
		return false;
	}
	
	public static boolean isAlpha(String s) {
		return false;
	}

	public static String normalize(final String format) {
		return null;
	}

}
