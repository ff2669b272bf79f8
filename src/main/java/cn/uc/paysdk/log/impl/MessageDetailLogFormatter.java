package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.LogContext;

import com.edog.ELibrary;

import org.json.JSONObject;

/** 
 * 有消息详细的
 *
 */
public abstract class MessageDetailLogFormatter extends JsonLogFormatter {

	static {
		ELibrary.getLibrary().i1("MTI5MQ==");
	}

	public MessageDetailLogFormatter(int logType) {
		super(logType);
	}

	@Override
	protected JSONObject formatBaseParams(LogContext.SystemProxy systemInfo) {
		return null;
	}

	/**
	 * Each subclass supplies its own type name; all five formatters here override it.
	 */
	protected abstract String getType();
}
