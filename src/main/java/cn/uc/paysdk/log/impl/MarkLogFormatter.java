package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.LogEvent;

import com.edog.ELibrary;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 标记类型日志消息格式化器
 * 
 */
public class MarkLogFormatter extends MessageDetailLogFormatter {

	static {
		ELibrary.getLibrary().i1("MTQyMg==");
	}

	/**
	 * Formatter for mark logs; passes log type 3, distinct from the other formatters' types.
	 */
	public MarkLogFormatter() {
		super(3);
	}

	@Override
	protected String getType() {
		return "mark";
	}

	@Override
	protected JSONArray formatMyParams(List<LogEvent> logs) {
		// do nothing

		return null;
	}

	@Override
	protected JSONArray formatMyJsonParams(List<JSONObject> docList) {
		// doNoting
		return null;
	}

}
