/*
 * A failed condition only logs a warning whose fresh Throwable records the caller's stack;
 * execution continues.
 */
package cn.uc.gamesdk.sa.util;

import android.util.Log;

/**
 * 断言：条件不成立时记录调用位置，不中断调用者
 */
public class AssertUtil {
	public static final String TAG = "AssertUtil";

	public static void assertTrue(boolean condition) {
		if (!condition) {
			Log.w(TAG, "assertion failed", new Throwable());
		}
	}
}
