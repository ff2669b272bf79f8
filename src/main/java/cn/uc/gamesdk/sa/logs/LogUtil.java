/*
 * Routes exceptions through SdkLog as "[category][level] content", a newline and the stack trace
 * text, e.g. "[INNER][2] name" followed by the trace.
 */
package cn.uc.gamesdk.sa.logs;

import android.util.Log;

/**
 * 异常日志
 */
public class LogUtil {

	public static void logException(String className, String methodName, String category,
			String content, Exception exception, int level) {
		SdkLog.log(className, methodName, "[" + category + "][" + level + "] " + content + "\n"
				+ Log.getStackTraceString(exception));
	}
}
