/*
 * Groups accessors for free system RAM, memory used by the current process and CPU usage rate,
 * each reported as a string; initializing the class calls ELibrary's i1 hook.
 */
package cn.uc.paysdk.common.utils;

import android.content.Context;

import com.edog.ELibrary;

public class RuntimeSystemUtils {

	static {
		ELibrary.getLibrary().i1("MTE3");
	}
	
	/**
	 * 获取系统当前剩余内存空间
	 * 
	 * @return
	 */
	public static String getSysRamFreeMemSize(Context context) {

		return null;
	}

	/**
	 * 获取当前进程已使用内存
	 * 
	 * @return
	 */
	public static String getUsedMemorySize() {

		return null;
	}

	/**
	 * 读取当前cpu使用率
	 * 
	 * @return
	 */
	public static String readCpuUsageRate() {

		return null;
	}
}
