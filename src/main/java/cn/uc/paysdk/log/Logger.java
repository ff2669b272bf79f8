/*
 * Static logging facade: each public method fixes a log level and type and forwards to a single
 * replaceable instance. log queues its work on a single-thread executor, while f writes on the
 * caller's thread through logSync. Both paths reach logSaveAndUpload, which folds "init" marks
 * into one report, builds a LogEvent, and buffers it until init has run. init configures the
 * shared LogContext, cleans and uploads history logs, and then queues a task that flushes the
 * buffer. After the flush, each event goes to an appender chosen by LogAppenderProvider, with a
 * formatter from LogFormatterProvider.
 */
package cn.uc.paysdk.log;

import android.content.Context;
import android.text.TextUtils;

import cn.uc.paysdk.common.CommonVars;
import cn.uc.paysdk.common.utils.StorageUtil;
import cn.uc.paysdk.log.impl.FixLifeTimeFilter;
import cn.uc.paysdk.log.impl.HistoryLogFileFilter;
import cn.uc.paysdk.log.impl.SerialLogFileUploader;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Logger {
	/**
	 * e and w turn this into the code string "-1", the same value the other methods pass directly.
	 */
	private static final int DEFAULT_CODE = -1;
	private static final String MARK = "mark";
	private static final String MARK_END = "end";
	private static final String MARK_ERROR = "error";
	private static final String MARK_FAILED = "fail";
	private static final String MARK_SUCCESS = "success";
	public static final String JAVA_TAG = "JAVA";
	public static final String JNI_TAG = "JNI";
	private final LogContext mContext;
	/**
	 * Set only by the flush task and read in logSaveAndUpload, both while holding this instance's
	 * monitor.
	 */
	boolean mInited;
	private final LogFormatterProvider mLogFormatterProvider;
	private final LogAppenderProvider mLogAppenderProvider;
	private List<LogEvent> mPendingEvent = new ArrayList<LogEvent>();
	/**
	 * Collects "msg|" pieces from init error marks until an init end or success mark takes them.
	 */
	private String mInitError = "";

	protected Logger() {
		this.mContext = LogContext.getInstance();
		this.mLogFormatterProvider = new LogFormatterProvider();
		this.mLogAppenderProvider = new LogAppenderProvider();
	}

	/**
	 * Replaceable through setInstance. Events already buffered stay on the instance that buffered
	 * them.
	 */
	private static Logger sInstance = new Logger();
	/**
	 * One worker thread runs tasks in the order they were submitted. Log tasks queued before
	 * doInit's flush task therefore reach the buffer before it is flushed, and the order of events
	 * is kept.
	 */
	private static Executor sLogExecutor = Executors.newSingleThreadExecutor();
	private static final Map<String, Boolean> sInitMethodMap = new ConcurrentHashMap<String, Boolean>();

	public static void logAction(String tag, String module,
			String msg, String detail, boolean sendNow,
			String gameId) {
		sInstance.log(5, 2, tag, module, "-1", msg, detail, sendNow, gameId);
	}

	public static void a(String tag, String module,
			String msg, boolean sendNow, String gameId) {
		sInstance.log(5, 2, tag, module, "-1", msg,
				null, sendNow, gameId);
	}

	/**
	 * Logs at level 7 with type 5, so the ANR formatter is used; the module is empty and the
	 * duration is kept.
	 */
	public static void b(String tag, long duration,
			String msg, boolean sendNow, String gameId) {
		sInstance.log(7, 5, tag, "", "-1", msg, null, sendNow, "", duration, gameId);
	}

	/**
	 * CommonVars.GAME_ID is read when the call is made, not when the entry is written.
	 */
	public static void d(String tag, String module,
			String msg) {
		sInstance.log(1, 1, tag, module, "-1", msg, null, false, CommonVars.GAME_ID);
	}

	public static void e(String tag, String module,
			int code, String msg, String gameId) {
		e(tag, module, code, msg, false, gameId);
	}

	public static void e(String tag, String module,
			int code, String msg, boolean sendNow,
			String gameId) {
		// The int code becomes text, so 404 becomes "404".
		sInstance.log(4, 1, tag, module, "" + code, msg, null, sendNow, gameId);
	}

	public static void e(String tag, String module,
			String msg, String gameId) {
		e(tag, module, DEFAULT_CODE, msg, false, gameId);
	}

	public static void f(String tag, String module,
			String msg, boolean sendNow, String gameId) {
		// Runs on the caller's thread, so a type 4 entry is written before f returns once init has
		// run; appendSync is used for it.
		sInstance.logSync(6, 4, tag, module, "-1", msg, null, sendNow, "", 0L, gameId);
	}

	public static LogContext getContext() {
		return sInstance.mContext;
	}

	public static synchronized String getSdkCI(Context context) {
		// Returns "" when the key is missing; TextUtils.isEmpty also maps a null value to "".
		String sdkCI = context.getSharedPreferences("cn.uc.gamesdk.pref", Context.MODE_PRIVATE).getString("cn.uc.gamesdk.ci", "");
		return TextUtils.isEmpty(sdkCI) ? "" : sdkCI;
	}

	public static void i(String tag, String module,
			String msg) {
		sInstance.log(2, 1, tag, module, "-1", msg, null, false, CommonVars.GAME_ID);
	}

	/**
	 * Guards init per folder name. A name recorded as true returns at once. A name recorded as
	 * false, from an earlier failure, is removed and retried. A throw from doInit is printed,
	 * recorded as false and never rethrown. For example, a failed init("a") stores a=false, and
	 * the next init("a") runs doInit again.
	 */
	public static void init(String logFolderName) {
		try {
			if (sInitMethodMap.containsKey(logFolderName)) {
				if (sInitMethodMap.get(logFolderName).booleanValue()) {
					return;
				}
				sInitMethodMap.remove(logFolderName);
			}
			sInstance.doInit(logFolderName);
			sInitMethodMap.put(logFolderName, true);
		} catch (Throwable e) {
			e.printStackTrace();
			sInitMethodMap.put(logFolderName, false);
		}
	}

	static void mark(String status, String code, String msg,
			long duration, String gameId) {
		// Mark entries use level 5, type 3 and the tag "mark", and sendNow is always true.
		sInstance.log(5, 3, MARK, "", code, msg, null, true, status, duration, gameId);
	}

	static void mark(String status, String code, String msg,
			String gameId) {
		mark(status, code, msg, 0L, gameId);
	}

	public static void markEnd(String code, long duration,
			String gameId) {
		mark(MARK_END, code, null, duration, gameId);
	}

	public static void markError(String code, String msg,
			String gameId) {
		mark(MARK_ERROR, code, msg, gameId);
	}

	public static void markFail(String code, String msg,
			long duration, String gameId) {
		mark(MARK_FAILED, code, msg, duration, gameId);
	}

	public static void markFail(String code, String msg,
			String gameId) {
		mark(MARK_FAILED, code, msg, gameId);
	}

	public static void markSuccess(String code, long duration,
			String gameId) {
		mark(MARK_SUCCESS, code, null, duration, gameId);
	}

	public static void markSuccess(String code, String gameId) {
		mark(MARK_SUCCESS, code, null, gameId);
	}

	public static void markSuccess(String code, String msg,
			String gameId) {
		mark(MARK_SUCCESS, code, msg, gameId);
	}

	public static void setInstance(Logger instance) {
		Logger.sInstance = instance;
	}

	public static void setLogExecutor(Executor executor) {
		// Only later submissions use the new executor; tasks already queued stay on the old one.
		Logger.sLogExecutor = executor;
	}

	public static void w(String tag, String module,
			int code, String msg) {
		sInstance.log(3, 1, tag, module, "" + code, msg, null, false, CommonVars.GAME_ID);
	}

	public static void w(String tag, String module,
			String msg) {
		w(tag, module, DEFAULT_CODE, msg);
	}

	protected void doInit(String logFolderName) {
		mInitError = "";
		// Requires CommonVars.context to be set. CI is read first so that
		// DefaultSystemProxy.getSDKCI returns it.
		CommonVars.GAME_SDK_CI = getSdkCI(CommonVars.context);
		mContext.setSystemProxy(new DefaultSystemProxy());
		mContext.setLogFolderName(logFolderName);
		LogConfig config = new LogConfig(CommonVars.context);
		mContext.setLogConfig(config);
		// The uploader must be set before processHistoryLog; otherwise its upload step does
		// nothing.
		HistoryLogCtrl.setLogFileUploader(new SerialLogFileUploader(true));
		// One date is shared by both filters, so expiry and upload selection are judged against
		// the same moment.
		Date date = new Date();
		HistoryLogCtrl.processHistoryLog(mContext,
				new FixLifeTimeFilter(date, mContext.getConfig().getMaxStorageDays()),
				new HistoryLogFileFilter(date, 0));
		// The flush is queued rather than run here, so it runs after every log task submitted
		// before it.
		sLogExecutor.execute(new Runnable() {
			static {
				ELibrary.getLibrary().i1("MTQx");
			}

			@Override
			public void run() {
				// Same monitor as the synchronized logSaveAndUpload, so no event can be added
				// while the buffer is being flushed.
				synchronized (Logger.this) {
					mInited = true;
					for (LogEvent event : mPendingEvent) {
						logSingleEvent(event);
					}
					mPendingEvent.clear();
				}
			}
		});
	}

	void log(int logLevel, int logType, String tag,
			String module, String code,
			String msg, String detail, boolean sendNow,
			String gameId) {
		log(logLevel, logType, tag, module, code, msg, detail, sendNow, "", 0L, gameId);
	}

	protected void log(int logLevel, int logType, String tag,
			String module, String code, String msg,
			String detail, boolean sendNow, String status,
			long duration, String gameId) {
		// System entries (type 1) with a null or empty message are dropped before they are queued;
		// every other type is always queued.
		if (logType != 1 || !TextUtils.isEmpty(msg)) {
			sLogExecutor.execute(new Runnable() {
				static {
					ELibrary.getLibrary().i1("MTQw");
				}

				@Override
				public void run() {
					logSaveAndUpload(logLevel, logType, tag, module, code, msg, detail, sendNow, status, duration, gameId);
				}
			});
		}
	}

	// Synchronized: f() runs this on the caller's thread while the executor runs the other logs.
	synchronized void logSaveAndUpload(int logLevel, int logType, String tag,
			String module, String code, String msg,
			String detail, boolean sendNow, String status,
			long duration, String gameId) {
		try {
			String eventStatus;
			String eventMsg;
			// "init" marks: errors are collected and reported together with the final end/success mark
			if ("init".equals(code)) {
				if (!MARK_END.equals(status) && !MARK_SUCCESS.equals(status)) {
					if (MARK_ERROR.equals(status)) {
						if (!mInitError.contains(msg)) {
							mInitError = mInitError + msg + "|";
						}
						return;
					}
					eventStatus = status;
					eventMsg = msg;
				} else {
					msg = mInitError;
					mInitError = "";
					if (MARK_END.equals(status)) {
						eventStatus = MARK_FAILED;
						eventMsg = msg;
					} else {
						eventStatus = status;
						eventMsg = msg;
					}
				}
			} else {
				eventStatus = status;
				eventMsg = msg;
			}
			LogEvent event = new LogEvent(logLevel, logType, tag, module, code, eventMsg, detail, sendNow,
					eventStatus, duration, gameId);
			// Before the flush task runs, events only accumulate in the buffer.
			if (!mInited) {
				mPendingEvent.add(event);
			} else {
				logSingleEvent(event);
			}
		} catch (Throwable e) {
			// Any failure is printed and the event dropped, so logging never throws to the caller.
			e.printStackTrace();
		}
	}

	void logSingleEvent(LogEvent event) {
		// If no appender or no formatter is found, the event is discarded silently.
		LogAppender appender = mLogAppenderProvider.get(mContext, event);
		if (appender != null) {
			LogFormatter formatter = mLogFormatterProvider.get(event.getLogType());
			if (formatter != null) {
				// The formatter is set on an appender that may be shared, just before append.
				// Callers hold this instance's monitor, which keeps that pairing from
				// interleaving.
				appender.setFormatter(formatter);
				if (event.getLogType() == 4) {
					appender.appendSync(mContext, event);
				} else {
					appender.append(mContext, event);
				}
			}
		}
	}

	protected void logSync(int logLevel, int logType, String tag,
			String module, String code, String msg,
			String detail, boolean sendNow, String status,
			long duration, String gameId) {
		// Fatal entries (type 4) with a null or empty message are dropped.
		if (logType != 4 || !TextUtils.isEmpty(msg)) {
			logSaveAndUpload(logLevel, logType, tag, module, code, msg, detail, sendNow, status, duration, gameId);
		}
	}

	/**
	 * Each getter reads the CommonVars static when it is called, so values changed after init are
	 * picked up. Storage figures come from StorageUtil on each call.
	 */
	static class DefaultSystemProxy implements LogContext.SystemProxy {
		static {
			ELibrary.getLibrary().i1("ODEz");
		}

		@Override
		public String getBizId() {
			return CommonVars.GAME_BIZ_ID;
		}

		@Override
		public String getChannelId() {
			return CommonVars.CHANNEL_ID;
		}

		@Override
		public Context getContext() {
			return CommonVars.context;
		}

		@Override
		public String getGameId() {
			return CommonVars.GAME_ID;
		}

		@Override
		public String getGameSDKVersion() {
			return CommonVars.GAME_SDK_VER;
		}

		@Override
		public String getICCID() {
			return CommonVars.SIM_ICCID;
		}

		@Override
		public String getIMEI() {
			return CommonVars.EQUIPMENT_IMEI;
		}

		@Override
		public String getIMSI() {
			return CommonVars.PHONE_IMSI;
		}

		@Override
		public long getLeftExternalStorage() {
			return StorageUtil.getExternalStorageAvaliableSize(CommonVars.context);
		}

		@Override
		public long getLeftInternalStorage() {
			return StorageUtil.getInternalStorageAvaliableSize(CommonVars.context);
		}

		@Override
		public String getMac() {
			return CommonVars.EQUIPMENT_MAC;
		}

		@Override
		public String getModel() {
			return CommonVars.EQUIPMENT_MODEL;
		}

		@Override
		public String getNetworkType() {
			return CommonVars.NETWORK_TYPE;
		}

		@Override
		public String getOSName() {
			return CommonVars.EQUIPMENT_OS_NAME;
		}

		@Override
		public String getOSVersion() {
			return CommonVars.EQUIPMENT_OS;
		}

		@Override
		public String getPhoneNumber() {
			return CommonVars.PHONE_NUMBER;
		}

		@Override
		public String getSDKCI() {
			return CommonVars.GAME_SDK_CI;
		}

		@Override
		public String getSDKVersion() {
			return CommonVars.SDK_VERSION;
		}

		@Override
		public String getSimOperator() {
			return CommonVars.SIM_OPERATOR;
		}

		@Override
		public String getUcid() {
			return CommonVars.UCID;
		}

		@Override
		public String getUserId() {
			return CommonVars.USER_ID;
		}

		@Override
		public String getUtdid() {
			return CommonVars.UTDID;
		}

		DefaultSystemProxy() {
		}
	}
}
