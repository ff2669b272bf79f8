/*
 * Formats action events: it passes log type 2 to the JSON formatter's constructor and returns
 * action from getType, which MessageDetailLogFormatter writes under the type key of each document.
 */
package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.LogEvent;

import com.edog.ELibrary;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用户操作的消息格式化器
 * 
 */
public class ActionLogFormatter extends MessageDetailLogFormatter {

	static {
		ELibrary.getLibrary().i1("MTQyMA==");
	}

	public ActionLogFormatter() {
		super(2);
	}

	@Override
	protected String getType() {
		return "action";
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
