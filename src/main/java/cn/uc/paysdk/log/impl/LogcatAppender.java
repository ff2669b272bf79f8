package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.LogContext;
import cn.uc.paysdk.log.LogEvent;

import com.edog.ELibrary;

/**
 * 输出到logcat的Appender
 * 
 */
public class LogcatAppender extends FormatterAppender {

	static {
		ELibrary.getLibrary().i1("MTI5MA==");
	}

	/**
	 * Both append methods leave the event untouched and read neither mFormatter nor mEncoder.
	 */
	@Override
	public void append(LogContext logContext, LogEvent logEvent) {
		// ignore
	}

	@Override
	public void appendSync(LogContext logContext, LogEvent logEvent) {
		// ignore
	}

}
