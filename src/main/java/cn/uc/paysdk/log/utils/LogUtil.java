/*
 * Formats event timestamps and file-name date prefixes with a US-locale SimpleDateFormat created
 * per call, so concurrent callers never share one, as SimpleDateFormat is not thread-safe.
 */
package cn.uc.paysdk.log.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志时间与日志文件名日期
 */
public class LogUtil {
	/**
	 * 日志事件的时间格式
	 */
	private static final String LOG_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/**
	 * 日志文件名以这种格式的日期开头，如 20240105.log
	 */
	private static final String FILE_DATE_FORMAT = "yyyyMMdd";

	public static String formatDate(Date date) {
		return new SimpleDateFormat(LOG_TIME_FORMAT, Locale.US).format(date);
	}

	public static String formatFileDate(Date date) {
		return new SimpleDateFormat(FILE_DATE_FORMAT, Locale.US).format(date);
	}

	/**
	 * 取日志文件名开头的日期(yyyyMMdd)，文件名不以日期开头时返回null
	 */
	public static String getFileDate(String fileName) {
		// Names shorter than the eight-character pattern, or null, cannot carry a date.
		if (fileName == null || fileName.length() < FILE_DATE_FORMAT.length()) {
			return null;
		}
		String day = fileName.substring(0, FILE_DATE_FORMAT.length());
		SimpleDateFormat format = new SimpleDateFormat(FILE_DATE_FORMAT, Locale.US);
		// Strict parsing rejects impossible values such as month 13, and the format-after-parse
		// comparison rejects any prefix that parses but does not print back to the same eight
		// characters.
		format.setLenient(false);
		try {
			return day.equals(format.format(format.parse(day))) ? day : null;
		} catch (ParseException e) {
			return null;
		}
	}
}
