/*
 * Turns one event, or a JSON array of logs, into text with the context; the array form may throw
 * JSONException.
 */
package cn.uc.paysdk.log;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 日志消息格式化器
 */
public interface LogFormatter {

	String format(LogContext logContext, LogEvent logEvent);

	String format(LogContext logContext, JSONArray arrayLog) throws JSONException;
}
