/*
 * Outputs a log event with its context after formatting through the LogFormatter given to
 * setFormatter; append and appendSync are the two entry points.
 */
package cn.uc.paysdk.log;

/**
 * 日志输出器：用Formatter格式化日志事件后输出
 */
public interface LogAppender {

	void setFormatter(LogFormatter formatter);

	void append(LogContext context, LogEvent logEvent);

	void appendSync(LogContext context, LogEvent logEvent);
}
