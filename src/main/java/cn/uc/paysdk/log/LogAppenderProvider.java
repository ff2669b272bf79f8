/*
 * Builds a new NetworkAppender per uploaded event and reuses one LogcatAppender for the rest. With
 * an upload level of 3, a level-3 event goes to the network and a level-2 one to logcat; getConfig
 * must be set first.
 */
package cn.uc.paysdk.log;

import cn.uc.paysdk.log.impl.LogcatAppender;
import cn.uc.paysdk.log.impl.NetworkAppender;

/**
 * LogAppender提供器
 */
public class LogAppenderProvider {
	LogAppender mLogcatAppender = new LogcatAppender();

	/**
	 * 要求立即发送或级别不低于上传级别的日志发往日志服务器，其余只输出到logcat。
	 * 每个发往服务器的事件用自己的NetworkAppender，排队发送时仍按自己类型的Formatter格式化。
	 */
	public LogAppender get(LogContext context, LogEvent event) {
		if (event.isSendNow() || event.getLogLevel() >= context.getConfig().getUploadLevel()) {
			return new NetworkAppender();
		}
		return mLogcatAppender;
	}
}
