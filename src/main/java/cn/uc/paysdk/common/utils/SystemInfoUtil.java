/*
 * Returns the Android release string and the SDK level as strings, each computed once from Build
 * and cached in a static field; neither getter uses its Context parameter.
 */
package cn.uc.paysdk.common.utils;

import android.content.Context;
import android.os.Build;

import com.edog.ELibrary;

/** 系统信息类 */
public class SystemInfoUtil {

	/**系统版本缓存*/
	private static String sysVersion;

	/**SDK版本缓存*/
	private static String sdkVersion;

	static {
		ELibrary.getLibrary().i1("MTIw");
	}
	
	/** 获取屏幕分辨率 */
	public static String getScreenResolution(Context context) {

		return null;
	}

	/** 获取系统的版本号 */
    public static String getSysVersion(Context context) {

      if (sysVersion == null) {
        sysVersion = Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
      }
      return sysVersion;
    }

	/**
	 * 获得SDK版本号
	 * 
	 * @return String
	 */
    public static String getSDKVersion(Context context) {

      if (sdkVersion == null) {
        // For example SDK_INT 19 is cached as "19"; the cache is never null after this, so later
        // calls return the same string.
        sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
      }
      return sdkVersion;
    }

    /**
     * 获取应用版本号
     * 
     * @param context
     * @return 版本号
     */
    public static String getVersionName(Context context) {

    	return null;
    }
}
