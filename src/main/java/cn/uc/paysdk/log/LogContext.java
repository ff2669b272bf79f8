/*
 * Process-wide singleton holding logging state set at init: a system proxy for device and app
 * details, the log folder name and the log config. Getters return whatever was set last, null
 * before setup. getLogFolderPath needs both proxy and folder name set, otherwise it throws
 * NullPointerException.
 */
package cn.uc.paysdk.log;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 日志上下文：日志配置、日志文件夹与系统信息，Logger.doInit设置
 */
public class LogContext {
	/**
	 * 网络请求（日志发送与日志文件上传）依次在这一个线程上执行
	 */
	public static final Executor NETWORK_EXECUTOR = Executors.newSingleThreadExecutor();

	private static final LogContext sInstance = new LogContext();

	private SystemProxy mSystemProxy;
	private String mLogFolderName;
	private LogConfig mLogConfig;

	public static LogContext getInstance() {
		return sInstance;
	}

	public SystemProxy getSystemProxy() {
		return mSystemProxy;
	}

	public void setSystemProxy(SystemProxy systemProxy) {
		this.mSystemProxy = systemProxy;
	}

	public void setLogFolderName(String logFolderName) {
		this.mLogFolderName = logFolderName;
	}

	/**
	 * 日志文件夹：应用files目录下以日志文件夹名命名的子目录
	 */
	public String getLogFolderPath() {
		// Folder name "logs" gives the absolute path of logs under files; nothing is created here.
		return new File(mSystemProxy.getContext().getFilesDir(), mLogFolderName).getAbsolutePath();
	}

	public LogConfig getConfig() {
		return mLogConfig;
	}

	public void setLogConfig(LogConfig logConfig) {
		this.mLogConfig = logConfig;
	}

	/**
	 * 日志所带的系统与设备信息
	 */
	public interface SystemProxy {
		String getBizId();

		String getChannelId();

		Context getContext();

		String getGameId();

		String getGameSDKVersion();

		String getICCID();

		String getIMEI();

		String getIMSI();

		long getLeftExternalStorage();

		long getLeftInternalStorage();

		String getMac();

		String getModel();

		String getNetworkType();

		String getOSName();

		String getOSVersion();

		String getPhoneNumber();

		String getSDKCI();

		String getSDKVersion();

		String getSimOperator();

		String getUcid();

		String getUserId();

		String getUtdid();
	}
}
