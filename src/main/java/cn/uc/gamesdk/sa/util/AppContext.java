/*
 * One process-wide Context in a public static field; SdkLifecycle.onExit resets it to null.
 */
package cn.uc.gamesdk.sa.util;

import android.content.Context;

/**
 * sdk全局使用的应用Context，由init设置
 */
public class AppContext {
	public static Context context;
}
