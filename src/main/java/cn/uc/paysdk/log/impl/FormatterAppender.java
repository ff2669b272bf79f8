package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.LogAppender;
import cn.uc.paysdk.log.LogContext;
import cn.uc.paysdk.log.LogEncoder;
import cn.uc.paysdk.log.LogEvent;
import cn.uc.paysdk.log.LogFormatter;

import com.edog.ELibrary;

/** 
 * 依赖于Formatter的Appender
 *
 */
public abstract class FormatterAppender implements LogAppender {

	/**
	 * Left null until set; NetworkAppender then formats to an empty string.
	 */
	protected LogFormatter mFormatter;

	/**
	 * 编码日志文件
	 */
	protected LogEncoder mEncoder;

	static {
		ELibrary.getLibrary().i1("ODE2");
	}

	/**
	 * CompositeAppender overrides it with an empty body, so the composite keeps no formatter.
	 */
	@Override
	public void setFormatter(LogFormatter formatter) {
		this.mFormatter = formatter;
	}

	/**
	 * 设置日志文件编码信息
	 * @param encoder
	 */
	public void setEncoder(LogEncoder encoder){
		this.mEncoder = encoder;
	}

	/**
	 * 加密日志文件
	 * @param message
	 *            需要加密的消息
	 * @return 加密后的消息
	 */
	String nativeEncodeLog(String message) {
		return null;
	}

	/**
	 * 加密日志文件
	 * @param message
	 *            需要加密的消息
	 * @return 加密后的消息
	 */
	String enCodeLog(String message) {
		return null;
	}

	/**
	 * 格式化日志文件
	 * @param logContext 日志上下文
	 * @param logEvent   日志事件
	 * @return 格式化后的日志
	 */
	protected String formatLog(LogContext logContext, LogEvent logEvent) {
		// Subclasses override this; NetworkAppender returns an empty string when no formatter is
		// set.
		return null;
	}
}
