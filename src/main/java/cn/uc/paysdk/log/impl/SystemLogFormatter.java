/*
 * Formats system events: it passes log type 1 to the JSON formatter's constructor and returns
 * system from getType, which MessageDetailLogFormatter writes under the type key of each document.
 */
package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.LogEvent;

import com.edog.ELibrary;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 系统事件的middleware日志消息格式化器
 * 
 */
public class SystemLogFormatter extends MessageDetailLogFormatter {

	static {
		ELibrary.getLibrary().i1("MTQyMw==");
	}

	public SystemLogFormatter() {
		super(1);
	}

	@Override
	protected String getType() {
		return "system";
	}

	/**
	 * 请不要使用这个方法
	 */
	@Deprecated
	@Override
	protected JSONArray formatMyParams(List<LogEvent> logs) {
		return null;
	}

	@Override
	protected JSONArray formatMyJsonParams(List<JSONObject> docList) {
		return null;
	}

	static String logLevelToErrorCode(int logLevel) {
		return null;
	}

}
