/*
 * Appender that holds a list of child appenders given at construction; it extends
 * FormatterAppender but overrides setFormatter with an empty body, so a formatter passed to it is
 * not stored.
 */
package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.LogAppender;
import cn.uc.paysdk.log.LogContext;
import cn.uc.paysdk.log.LogEvent;
import cn.uc.paysdk.log.LogFormatter;

import com.edog.ELibrary;

import java.util.List;

/**
 * 用于用于多种组合Appender的一个Appender
 * 
 */
public class CompositeAppender extends FormatterAppender{

	private List<LogAppender> mChildrens;

	static {
		ELibrary.getLibrary().i1("MTI4OQ==");
	}

	public CompositeAppender(List<LogAppender> childs) {
		// The caller's list is kept as given; this constructor makes no copy, so later changes to
		// that list show here.
		mChildrens = childs;
	}

	public List<LogAppender> children() {
		return null;
	}

	@Override
	public void setFormatter(LogFormatter formater) {
		// IGNORE
	}

	@Override
	public void append(LogContext context, LogEvent logEvent) {
		// doNothing
	}

	@Override
	public void appendSync(LogContext context, LogEvent logEvent) {
		// doNothing
	}

}
