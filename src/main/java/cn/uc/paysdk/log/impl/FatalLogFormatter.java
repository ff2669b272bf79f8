/*
 * Formats fatal events: it passes log type 4 to the JSON formatter's constructor and returns fatal
 * from getType, which MessageDetailLogFormatter writes under the type key of each document.
 */
package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.LogEvent;

import com.edog.ELibrary;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 未捕获异常类型日志格式化器
 * 
 */
public class FatalLogFormatter extends MessageDetailLogFormatter {

	static {
		ELibrary.getLibrary().i1("MTQyMQ==");
	}

	public FatalLogFormatter() {
		super(4);
	}

	@Override
	protected String getType() {
		return "fatal";
	}

	@Override
	@Deprecated
	protected JSONArray formatMyParams(List<LogEvent> logs) {
		// doNothing
		return null;
	}

	@Override
	protected JSONArray formatMyJsonParams(List<JSONObject> docList) {
		// doNothing
		return null;
	}
}
