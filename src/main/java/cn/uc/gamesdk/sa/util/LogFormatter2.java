/*
 * Static builders for log text with the same set as LogHelper, except that the stack trace and
 * cause helpers accept any Throwable, so Errors can be passed as well as Exceptions. The event,
 * log line and heartbeat builders take the same arguments as LogHelper's and keep no state between
 * calls.
 */
package cn.uc.gamesdk.sa.util;

import android.annotation.SuppressLint;

import com.edog.ELibrary;

public class LogFormatter2 {
	static {ELibrary.getLibrary().i1("NzE=");}
	
	private static final String TIME_PATTERN = "yyyy-MM-dd kk:mm:ss.fff";
	
	public static String stackTraceToString(Throwable exception) {
		return null;
	}
	
	public static String causeToString(Throwable exception) {
		return null;
	}
	
	@SuppressLint("DefaultLocale")
	public static String buildEventLog(final String event, final String step,
			final long startTime, final String content, final String csid, final String userId) {
		return null;
	}
	
	@SuppressLint("DefaultLocale")
	public static String buildLogLine(final String className, final String methodName, 
			final int level, final String category, final String content,
			final String logFrom, final String csid, final String userId) {
		return null;
	}
	
	public static String buildHeartbeat(final String business, final String logTime, 
            final String csid, final String userId, final int heartbeatInterval) {
		return null;
	}
}
