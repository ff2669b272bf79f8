package cn.uc.gamesdk.sa.util;

import com.edog.ELibrary;

/**
 * Static helpers with no fields of their own, so calls share no state.
 */
public class StringUtil {
	static {ELibrary.getLibrary().i1("NzQ=");}
	
	public static boolean isEmpty(String str) {
		return false;
	}
	
	public static String[] trimAll(String[] array) {
		return null;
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
