/*
 * Clears the shared AppContext.context, so readers see null after exit until init sets it again.
 */
package cn.uc.gamesdk.sa.lifecycle;

import cn.uc.gamesdk.sa.logs.SdkLog;
import cn.uc.gamesdk.sa.util.AppContext;

/**
 * sdk运行环境的生命周期
 */
public class SdkLifecycle {

	/**
	 * sdk关闭后释放init保存的应用Context
	 */
	public static void onExit() {
		SdkLog.log("SdkLifecycle", "onExit", "sdk exit");
		AppContext.context = null;
	}
}
