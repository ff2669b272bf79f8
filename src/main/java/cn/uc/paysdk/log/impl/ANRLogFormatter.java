/*
 * Formats anr events: it passes log type 5 to the JSON formatter's constructor and returns anr
 * from getType, which MessageDetailLogFormatter writes under the type key of each document.
 */
package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.LogEvent;

import com.edog.ELibrary;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * anr类型的消息格式化器
 * 
 */
public class ANRLogFormatter extends MessageDetailLogFormatter {

	static {
		ELibrary.getLibrary().i1("MTQxOQ==");
	}

	public ANRLogFormatter() {
		super(5);
	}

	@Override
	protected String getType() {
		return "anr";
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
