/*
 * Static entry points for an Android payment SDK: initialization, JS-triggered payment, payment,
 * exit, carrier environment registration and debug mode. initSDK and jsPay check their inputs,
 * read the integration mode and required extras, run native setup and CommonVars.initVars, then
 * hand off to a worker thread running doInit. doInit looks for a dynamically loaded upgrade-check
 * dispatcher, and from there initCore dispatches InitSdk or JsPay and reports to the caller's
 * listener. The static sIntegrationMode set during init decides which fields pay requires, and pay
 * needs the Pay dispatcher that DexLoader provides.
 */
package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.uc.paysdk.common.CommonVars;
import cn.uc.paysdk.common.utils.PhoneInfoUtil;
import cn.uc.paysdk.dex.DexLoader;
import cn.uc.paysdk.face.Commands;
import cn.uc.paysdk.face.IDispatcher;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;
import cn.uc.paysdk.log.Logger;
import cn.uc.paysdk.service.SDKService;
import cn.uc.paysdk.upgrade.SDKUpgradeCtrl;
import cn.uc.paysdk.utils.ISPHelper;
import cn.uc.paysdk.utils.NativeHelper;
import cn.uc.paysdk.utils.SDKLog;
import cn.uc.paysdk.utils.Utils;

import com.edog.ELibrary;

import java.util.Arrays;

public class SDKCore {
	private static final String TAG = "SDKCore";

	/**
	 * Overwritten by pickupIntegrationMode on every initSDK and jsPay call and read by pay; if pay
	 * runs before either, the single-integration default applies.
	 */
	private static int sIntegrationMode = CommonVars.MODE_SINGLE_INTEGRATION; // 接入模式
	/**
	 * Created on the first doInit and reused by later ones, so the Activity passed to that first
	 * call is the one it keeps.
	 */
	private static SDKUpgradeCtrl sUpgradeCtrl = null;

	private SDKCore() {

	}

	/**
	 * Runs on the worker thread started by initSDK or jsPay. Only a null creator ends here with an
	 * error; a missing upgrade dispatcher skips straight to initCore, and otherwise initCore runs
	 * from UpgradeCallback once the upgrade check answers.
	 */
	static void doInit(final Activity activity, final Bundle bundle,
			final boolean isJsInvoke, final SDKCallbackListener listener) {
		if (null == sUpgradeCtrl) {
			sUpgradeCtrl = new SDKUpgradeCtrl(activity);
		}
		sUpgradeCtrl.checkDownloaded();
		if (DexLoader.getInstance().creator() == null) {
			Logger.markFail("init", "init.load_module_error",
					CommonVars.GAME_ID);
			SDKLog.w(TAG, 5008, "加载模块失败!");
			notifyInitErrorResponse(listener, new SDKError("加载模块失败!"));
		} else {
			IDispatcher dispatcher = DexLoader.getInstance().getDispatcher(Commands.CheckAndDownload);
            // A missing upgrade module is logged under code 5007 but does not stop initialization.
            if (null == dispatcher) {
                SDKLog.w(TAG, 5007, "获取检查升级模块失败");
                Logger.markFail("upgrade", "upgrade.load_module_error", CommonVars.GAME_ID);
                initCore(activity, bundle, isJsInvoke, listener);
                return;
            }

            SDKLog.d(TAG, "开始调用检查升级接口：CheckAndDownload");
            dispatcher.invoke(Commands.CheckAndDownload, bundle, activity, new UpgradeCallback(activity, bundle, isJsInvoke, listener));
		}
	}

	/**
	 * Carries the original arguments across the asynchronous upgrade check; success and error both
	 * continue to initCore, so a failed check never blocks init.
	 */
	static class UpgradeCallback implements SDKCallbackListener {
		private final Activity mActivity;
		private final Bundle mData;
		private final SDKCallbackListener mListener;
		private final boolean isJsInvoke;

		// 由加固库加载该类的实现
		static {
			ELibrary.getLibrary().i1("ODA5");
		}

		 public UpgradeCallback(Activity activity, Bundle bundle, boolean isJsInvoke, SDKCallbackListener listener) {
			this.mActivity = activity;
			this.mData = bundle;
			this.mListener = listener;
			this.isJsInvoke = isJsInvoke;
		}

		@Override
		public void onSuccessful(int code, Response response) {
			initCore(mActivity, mData, isJsInvoke, mListener);
		}

		@Override
		public void onErrorResponse(SDKError error) {
			initCore(mActivity, mData, isJsInvoke, mListener);
		}
	}

	public static void exitSDK(final Activity activity) {
		// Nothing happens until pay or init has set CommonVars.context.
		if (CommonVars.context != null) {
			IDispatcher dispatcher = DexLoader.getInstance().getDispatcher(Commands.ExitSdk);
			try {
				if (dispatcher != null) {
					dispatcher.invoke(Commands.ExitSdk, null, null, null);
				}
				// The service is stopped even when no ExitSdk dispatcher exists; any exception on
				// this path is printed and swallowed.
				Intent intent = new Intent(CommonVars.context, SDKService.class);
				CommonVars.context.stopService(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Registers the Activity with SdkListener, then dispatches InitSdk, or JsPay when isJsInvoke
	 * is true. An exception thrown here is only logged under code 5013, and the listener receives
	 * no callback.
	 */
	private static void initCore(final Activity activity, final Bundle bundle,
			final boolean isJsInvoke, final SDKCallbackListener listener) {
		try {
			SdkListener.getSdkListener().init(activity);
			// 获取需要调用的命令
			Commands command = Commands.InitSdk;
			if (isJsInvoke) {
				command = Commands.JsPay;
			}
			IDispatcher dispatcher = DexLoader.getInstance()
					.getDispatcher(command);
			if (dispatcher == null) {
				SDKLog.e(TAG, 5012,
						"获取不到初始化函数!");
				notifyInitErrorResponse(listener, new SDKError("获取不到初始化函数!"));

			} else {
				// The wrapper marks success or error in Logger before passing the result on;
				// errors go through notifyInitErrorResponse so the init log also gets an end mark.
				dispatcher.invoke(command, bundle, activity,
						new SDKCallbackListener() {
							static {
								ELibrary.getLibrary().i1("ODA4");
							}

							@Override
							public void onErrorResponse(SDKError error) {
								Logger.markError("init", error.getMessage(), CommonVars.GAME_ID);
								notifyInitErrorResponse(listener, error);
							}

							@Override
							public void onSuccessful(int commandDefId,
									Response response) {
								Logger.markSuccess("init", CommonVars.GAME_ID);
								listener.onSuccessful(commandDefId, response);
							}
						});
			}
		} catch (Exception e) {
			SDKLog.e(TAG, 5013, e.getMessage());
		}
	}

	/**
	 * SDK初始化
	 * 
	 * @param activity
	 *            初始化使用的Activity
	 * @param initParams
	 *            初始化参数
	 */
	public static void initSDK(final Activity activity, final Intent initParams, final SDKCallbackListener listener)
			throws SDKError {
		// 处理replace安装的情况
		Utils.handleReplaceInstall(activity);
		// A null listener throws because there is nowhere to report; the later null checks report
		// through the listener and return.
		if (listener == null) {
			throw new SDKError("初始化回调监听为空!");
		}
		if (activity == null) {
			SDKError error = new SDKError("初始化上下文对象为空!");
			listener.onErrorResponse(error);
			return;
		}
		if (initParams == null) {
			listener.onErrorResponse(new SDKError("初始化Intent对象为空!",
					4096));
			return;
		}

		// 获取接入模式
		pickupIntegrationMode(initParams);

		// Required extras depend on the mode: multi-integration needs gui_style but not user_id,
		// single needs user_id but not gui_style. The list entries come in threes, and a non-null
		// result names a missing field.
		String paramName = null;
		// 校验入参
		if (sIntegrationMode == CommonVars.MODE_MUTIL_INTEGRATION) {
            paramName = Utils.checkInvalidParams(initParams, "init", Arrays.asList("gui_style",  "界面风格",
                    "init.param_gui_style_empty", "channel_id", "渠道标识",
                    "init.param_channel_id_empty", "game_id", "游戏标识",
                    "init.param_game_id_empty", "game_sdk_ver", "游戏SDK版本名称",
                    "init.param_game_sdk_ver_empty"));
        } else {
            paramName = Utils.checkInvalidParams(initParams, "init", Arrays.asList("channel_id", "渠道标识",
                    "init.param_channel_id_empty", "game_id", "游戏标识",
                    "init.param_game_id_empty", "user_id", "用户标识",
                    "init.param_user_id_empty", "game_sdk_ver", "游戏SDK版本名称",
                    "init.param_game_sdk_ver_empty"));
        }
		if (paramName != null) {
			SDKLog.w(TAG, 5009, "参数为空!->" + paramName);
			listener.onErrorResponse(new SDKError(paramName + " 为空",
					4096));
			return;
		}

		// Taken only after validation; the worker thread below captures this Bundle.
		Bundle bundle = initParams.getExtras();

        NativeHelper.handleNativeInit(activity, bundle);    //执行 native 初始化
		SDKError error = CommonVars.initVars(activity, bundle);
		// An initVars failure is logged and reported on the caller's thread, and no worker thread
		// is started.
		if (error != null) {
			Logger.markFail("init",
					"init.pay_png_error", CommonVars.GAME_ID);
			listener.onErrorResponse(error);
		} else {
			Logger.init("shell_logs");
			// initSDK returns before the remaining steps finish; the listener is called later from
			// doInit or initCore.
			new Thread(new Runnable() {
				static {
					ELibrary.getLibrary().i1("Nzk=");
				}

				@Override
				public void run() {
					doInit(activity, bundle, false, listener);
				}
			}).start();
		}
	}

	/**
	 * JS充值
	 */
	public static void jsPay(final Activity activity, String data, final Intent payIntent, final SDKCallbackListener listener) throws Exception {
		// 处理replace安装的情况
		Utils.handleReplaceInstall(activity);
		if (listener == null) {
			throw new SDKError("初始化回调监听为空!");
		}
		if (activity == null) {
			SDKError error = new SDKError("初始化上下文对象为空!");
			listener.onErrorResponse(error);
			return;
		}
		if (payIntent == null) {
			listener.onErrorResponse(new SDKError("初始化Intent对象为空!",
					4096));
			return;
		}
		// data must be non-empty; translateJSPayInfo runs before pickupIntegrationMode and
		// checkInvalidParams read payIntent.
		if (TextUtils.isEmpty(data)) {
			listener.onErrorResponse(new SDKError("PayInfo数据为空!",
					4096));
			return;
		} else {
			Utils.translateJSPayInfo(data, payIntent);
		}
		// 获取接入模式
		pickupIntegrationMode(payIntent);

		// 校验入参
		String paramName = Utils.checkInvalidParams(payIntent, "init", Arrays.asList(
                    "product_name",  "商品名称", "pay.param_product_name_empty",
                    "order_amount", "金额", "pay.param_amount_empty",
                    "app_name", "应用名称", "pay.param_app_name_empty",
                    "channel_id", "渠道标识",
                    "init.param_channel_id_empty", "game_id", "游戏标识",
                    "init.param_game_id_empty", "user_id", "用户标识",
                    "init.param_user_id_empty", "game_sdk_ver", "游戏SDK版本名称",
                    "init.param_game_sdk_ver_empty"));
		if (paramName != null) {
			SDKLog.w(TAG, 5009, "参数为空!->" + paramName);
			listener.onErrorResponse(new SDKError(paramName + " 为空",
					4096));
			return;
		}

		Bundle bundle = payIntent.getExtras();

		// The raw data also travels as pay_info in the Bundle handed to doInit and on to the JsPay
		// dispatcher.
		bundle.putString("pay_info", data);
        NativeHelper.handleNativeInit(activity, bundle);    //执行 native 初始化

        SDKError error = CommonVars.initVars(activity, bundle);
		if (error != null) {
			Logger.markFail("init",
					"init.pay_png_error", CommonVars.GAME_ID);
			listener.onErrorResponse(error);
		} else {
			Logger.init("shell_logs");
			new Thread(new Runnable() {
				static {
					ELibrary.getLibrary().i1("ODA=");
				}

				@Override
				public void run() {
					// Passing true makes initCore dispatch JsPay instead of InitSdk.
					doInit(activity, bundle, true, listener);
				}
			}).start();
		}
	}

	/**
	 * Each error path from doInit and initCore comes here, so the "init" log is closed with 0L
	 * before the listener hears of it.
	 */
	private static void notifyInitErrorResponse(SDKCallbackListener listener,
			SDKError error) {
		Logger.markEnd("init", 0L, CommonVars.GAME_ID);
		listener.onErrorResponse(error);
	}

	/**
	 * 充值处理
	 * 
	 * @param activity
	 *            充值使用的Activity
	 * @param payParams
	 *            充值参数
	 * @param callback
	 *            充值回调
	 */
	@SuppressWarnings("rawtypes")
	public static void pay(Activity activity, Intent payParams,
			SDKCallbackListener callback) throws Exception {
		SDKError error = null;
		// Unlike the init entry points, each null case here has its own code, 4100 to 4103.
		if (callback == null) {
			throw new SDKError("callBack is null", 4100);
		}

		if (activity == null) {
			error = new SDKError("context is null", 4101);
			callback.onErrorResponse(error);
			return;
		}

		if (payParams == null) {
			error = new SDKError("intent is null", 4102);
			callback.onErrorResponse(error);
			return;
		}

		if (payParams.getExtras() == null) {
			error = new SDKError("params is null", 4103);
			callback.onErrorResponse(error);
			return;
		}

		// 校验入参
		String paramName = null;
		// In multi-integration mode game_id is also required; the mode is whatever the last
		// initSDK or jsPay set.
		if (sIntegrationMode == CommonVars.MODE_MUTIL_INTEGRATION) {
            paramName = Utils.checkInvalidParams(payParams, "pay.start", Arrays.asList("product_name", "商品名称",
                    "pay.param_product_name_empty", "game_id", "游戏标识",
                    "init.param_game_id_empty", "order_amount", "金额",
                    "pay.param_amount_empty", "app_name", "应用名称", "pay.param_app_name_empty"));
        } else {
            paramName = Utils.checkInvalidParams(payParams, "pay.start", Arrays.asList("product_name", "商品名称",
                    "pay.param_product_name_empty", "order_amount", "金额",
                    "pay.param_amount_empty", "app_name", "应用名称", "pay.param_app_name_empty"));
        }
		if (paramName != null) {
			SDKLog.w(TAG, 5005, "支付参数为空!->" + paramName);
			callback.onErrorResponse(new SDKError(paramName + " 为空",
					4096));
			return;
		}

		// exitSDK only acts once CommonVars.context is non-null.
		CommonVars.context = activity;

		// 提取bundle
		Bundle bundle = payParams.getExtras();

		// 获取需要调用的命令
		Commands command = Commands.Pay;
		// 调用分发器
		IDispatcher dispatcher = DexLoader.getInstance().getDispatcher(command);
		// No Pay dispatcher means init did not complete or the module did not load, reported with
		// 4097.
		if (dispatcher == null) {
			Logger.markFail("pay.start",
					"pay.param_module_not_exist", CommonVars.GAME_ID);
			SDKLog.e(TAG, 5011, "未初始化或者动态加载失败!");
			callback.onErrorResponse(new SDKError("SDK未初始化成功，请重新初始化!",
					4097));
		} else {
			// The caller's callback is passed straight through, with no Logger wrapper as in
			// initCore.
			dispatcher.invoke(command, bundle, activity, callback);
		}

	}

	/**
	 * 获取当前接入模式，默认值为0
	 */
	private static int pickupIntegrationMode(Intent intent) {
		// An absent, empty or non-numeric value, for example "abc", gives single mode. A numeric
		// string is stored as is, so "7" becomes 7, which pay treats as not multi and so checks
		// the single-mode fields.
		String tmpMode = intent
				.getStringExtra("integration_mode");
		if (!TextUtils.isEmpty(tmpMode)) {
			try {
				sIntegrationMode = Integer.parseInt(tmpMode);
			} catch (NumberFormatException e) {
				sIntegrationMode = CommonVars.MODE_SINGLE_INTEGRATION;
			}
		} else {
			sIntegrationMode = CommonVars.MODE_SINGLE_INTEGRATION;
		}
		// Callers here ignore the return value and rely on the updated static field.
		return sIntegrationMode;
	}

	/**
	 * 注册运营商通道环境
	 */
	public static void registerEnvironment(Application app) {
		SDKLog.d(TAG, "registerEnvironment start ...");
		long startTime = System.currentTimeMillis();
		// 获取运营商代码
		String operator = PhoneInfoUtil.getOperator(app);
		// Only a non-empty operator code that maps to China Mobile triggers ISPHelper setup, with
		// initNJ before initMM; other carriers do nothing.
		if (!TextUtils.isEmpty(operator)) {
			int ispCode = PhoneInfoUtil.getOperatorByMnc(operator);
			if (PhoneInfoUtil.CHINA_MOBILE == ispCode) {
				ISPHelper.initNJ();
				ISPHelper.initMM(app);
			}
		}

		SDKLog.d(TAG, "registerEnvironment end ...");
		// The elapsed milliseconds, including any ISPHelper setup, are sent to Logger.
		long time_consume = System.currentTimeMillis() - startTime;
		Logger.logAction(TAG, TAG, "registerEnvironment",
				"registerEnvironment time consume=" + time_consume, false, "");
	}

	/**
	 * 设置调试模式
	 * 
	 * @param mode
	 *            是否开启调试模式
	 */
	public static void setDebugMode(boolean mode) {
		// The flag is stored in CommonVars.debugMode.
		CommonVars.debugMode = mode;
	}

}
