/*
 * Loads the ugpsdk library and initializes it with the activity, bundle, assets and library path.
 * Catching Throwable is needed because a failed loadLibrary raises an Error, not an Exception.
 */
package cn.uc.paysdk.utils;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.paysdk.common.utils.NativeApi;

/**
 * native 初始化
 */
public class NativeHelper {
	private static final String TAG = "NativeHelper";

	/**
	 * 加载支付SDK的so并初始化。so不可用时只记日志，初始化照常进行
	 */
	public static void handleNativeInit(Activity activity, Bundle bundle) {
		try {
			System.loadLibrary("ugpsdk");
			NativeApi.Initialize(activity, bundle, activity.getAssets(), NativeApi.getSoFullPath(activity));
		} catch (Throwable e) {
			SDKLog.d(TAG, "native 初始化失败:" + e);
		}
	}
}
