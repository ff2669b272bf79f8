/*
 * Formats a Date by a pattern string, with a helper that pads numbers to a minimum digit count.
 */
package cn.uc.gamesdk.sa.util;

import com.edog.ELibrary;

import java.util.Date;

public class TimeFormatter {
	static {ELibrary.getLibrary().i1("NzU=");}

	public static final char PAD_CHAR = 'f';

	public final static CharSequence format(final CharSequence format, final Date date) {
		return null;
	}

	private final static String padDigits(final int val, final int minDigits) {
		return null;
	}

}
