package cn.uc.paysdk.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.edog.ELibrary;

/** 互联网相关信息类 */
public class NetWorkInfoUtil {

	static {
		// Runs once, when the class is first initialized.
		ELibrary.getLibrary().i1("MTEy");
	}
	
	/**
	 * 判断是否有网络可用
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailableAndConnected(final Context context) {

		return false;
	}

	
	/**
	 * 判断当前网络是否可用
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isActiveNetworkAvailable(Context context) {

		return false;
	}

	/**
	 * 判断网络当前状态是否已连接
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isActiveNetworkConnected(Context context) {

		return false;
	}

	/**
	 * 判断当前网络类型
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isWifiConnected(Context context) {

		return false;
	}

	/**
	 * 判断当前网络类型
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isMobileTypeConnected(Context context) {

		return false;
	}

	/**
	 * 获取wifi下的ip地址
	 * 
	 * @param context
	 * @return
	 */
	public static String getWifiIpAddress(Context context) {

		return null;
	}

	/**
	 * 返回当前是 2G-3G-WIFI 网络
	 * 
	 * @param context
	 * @return
	 */
	public static int getConnectedType(Context context) {

		return 0;
	}

	/**
	 * asu级别信号强度 需要API 7以上：Android2.1
	 * 
	 * @param context
	 * @return asu
	 */
	public static int getWifiRssi(Context context) {

		// Per its description this reports asu, while getRssi reports dbm. The two results are on
		// different scales and should not be compared directly.
		return 0;
	}

	/**
	 * dbm级别,通话时信号级别
	 * 
	 * @return
	 */
	public static int getRssi(Context context) {

		return 0;
	}

	/**
	 * 获取 USRIP
	 * 
	 * @return
	 */
	public static String getIPAdress() {

		return null;
	}

	/** 获得本机IP。需要加上权限有线和无线权限 */
	public static String getLocalIpAddress(Context context) {

		return null;
	}
	
	/**
	 * 获得网络类型
	 * 
	 * @return TypeName
	 */
	public static String getSubTypeName(Context cxt) {

		// TeleSignalStrengthUtils.getLevel matches this result case-insensitively against "LTE"
		// and then rates the signal GREAT, so the names returned here feed that check.
		NetworkInfo info = ((ConnectivityManager) cxt
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// 没有活动网络时返回空串
		return info == null ? "" : info.getSubtypeName();
	}
	
	/**
	 * 域名转IP地址
	 * 
	 * @param url
	 *            域名url
	 * @return 对应的IP地址
	 */
	public static String url2IP(String url) {

		return null;
	}
}
