/*
 * Turns one LogEvent into a JSON string: the subclass builds the base document from the context's
 * system information through formatBaseParams, and format adds the event's own fields on top. The
 * log type number given by each subclass is kept in mLogType.
 */
package cn.uc.paysdk.log.impl;

import android.text.TextUtils;

import cn.uc.paysdk.log.LogContext;
import cn.uc.paysdk.log.LogEvent;
import cn.uc.paysdk.log.LogFormatter;

import com.edog.ELibrary;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志消息格式化器的抽象实现
 * 
 */
public abstract class JsonLogFormatter implements LogFormatter {

	private final int mLogType;

	static {
		ELibrary.getLibrary().i1("ODE4");
	}

	public JsonLogFormatter(int logType) {
		this.mLogType = logType;
	}

	/**
	 * 一个事件一份JSON：系统信息的基础字段加上事件自己的字段，事件带游戏ID时以它为准
	 */
	@Override
	public String format(LogContext logContext, LogEvent logEvent) {
		try {
			// The base is built first so the event fields put after it replace any base key of the
			// same name.
			JSONObject doc = formatBaseParams(logContext.getSystemProxy());
			doc.put("log_time", logEvent.getLogTime());
			doc.put("level", logEvent.getLogLevel());
			doc.put("tag", logEvent.getTag());
			doc.put("module", logEvent.getModule());
			doc.put("code", logEvent.getCode());
			doc.put("msg", logEvent.getMsg());
			doc.put("detail", logEvent.getDetail());
			doc.put("status", logEvent.getStatus());
			doc.put("duration", logEvent.getDuration());
			// Only a non-empty game id is written; otherwise the game_id from the base document
			// stays.
			if (!TextUtils.isEmpty(logEvent.getGameId())) {
				doc.put("game_id", logEvent.getGameId());
			}
			return doc.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			// On a JSON error the result is the empty string, which NetworkAppender does not send.
			return "";
		}
	}

	@Override
	public String format(LogContext logContext, JSONArray arrayLog) throws JSONException {
		return null;
	}

	@Deprecated
	private List<LogEvent> readLogFile2LogEvent(JSONArray arrayLog) throws JSONException {
		return null;
	}

	private List<JSONObject> readLogFile2Json(JSONArray logArray) throws JSONException {
		return null;
	}

	/**
	 * 请不要使用这个方法
	 */
	protected abstract JSONArray formatMyParams(List<LogEvent> logs);

	protected abstract JSONArray formatMyJsonParams(List<JSONObject> docList);

	protected abstract JSONObject formatBaseParams(LogContext.SystemProxy systemInfo);
}
