/*
 * Static builders for log text: stack trace and cause strings from an Exception, an event record
 * with step, start time, csid and user id, a log line carrying class, method, level, category and
 * source, and a heartbeat record with its interval. None of them keep state between calls.
 */
package cn.uc.gamesdk.sa.logs;

import android.annotation.SuppressLint;

import com.edog.ELibrary;

public class LogHelper {
	static {ELibrary.getLibrary().i1("Nzg=");}
	
	private static final String TIME_PATTERN = "yyyy-MM-dd kk:mm:ss.fff";
	
	public static String getStackTraceString(Exception exception) {
		return null;
	}
	
	public static String getCauseMessage(Exception exception) {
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
