/*
 * Static logger with two global switches: debug mirrors each line to logcat, and a non-null logDir
 * appends timestamped lines to sdk.log there, creating the directory on every call if needed.
 */
package cn.uc.gamesdk.sa.logs;

import android.util.Log;

import cn.uc.gamesdk.sa.util.FileUtil;

import java.io.File;

/**
 * sdk日志：调试模式下输出到logcat，设置了日志目录时同时写入日志文件
 */
public class SdkLog {

	private static final String LOG_FILE_NAME = "sdk.log";
	// 日志文件超过该大小时重新开始写
	private static final long MAX_LOG_SIZE = 1024 * 1024;

	private static boolean debug = false;
	private static String logDir = null;

	public static void setDebug(boolean isDebug) {
		debug = isDebug;
	}

	public static void setLogDir(String dir) {
		logDir = dir;
	}

	public static void log(String tag, String method, String msg) {
		String line = tag + "." + method + ": " + msg;
		if (debug) {
			Log.d(tag, line);
		}
		// A local copy keeps a concurrent setLogDir(null) from nulling the directory between the
		// check and its use.
		String dir = logDir;
		if (dir != null) {
			FileUtil.createDirectory(dir);
			String path = dir + File.separator + LOG_FILE_NAME;
			if (new File(path).length() > MAX_LOG_SIZE) {
				FileUtil.deleteFile(path);
			}
			FileUtil.appendBytes(path, (System.currentTimeMillis() + " " + line + "\n").getBytes());
		}
	}
}
