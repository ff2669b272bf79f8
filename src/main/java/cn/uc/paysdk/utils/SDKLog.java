/*
 * Wraps Logger with JAVA_TAG and the caller's tag as module; w and e add an event code, and only e
 * attaches CommonVars.GAME_ID.
 */
package cn.uc.paysdk.utils;

import cn.uc.paysdk.common.CommonVars;
import cn.uc.paysdk.log.Logger;

/**
 * 壳的Java日志，写入 Logger（tag 为 Logger.JAVA_TAG，模块为调用者的TAG）
 */
public class SDKLog {
	public static void d(String tag, String msg) {
		Logger.d(Logger.JAVA_TAG, tag, msg);
	}

	public static void w(String tag, int code, String msg) {
		Logger.w(Logger.JAVA_TAG, tag, code, msg);
	}

	public static void e(String tag, int code, String msg) {
		Logger.e(Logger.JAVA_TAG, tag, code, msg, CommonVars.GAME_ID);
	}
}
