/*
 * Names the active network for callers that need a non-null string: Wi-Fi gives "wifi", other
 * types their lowercased extra info. No active network, missing extra info or any exception all
 * give the empty result.
 */
package cn.uc.paysdk.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** 接入点（APN）信息类 */
public class APNUtil {

	/**
	 * 当前使用的网络：WIFI 时为 "wifi"，移动网络时为接入点名称（小写），无网络或不可读时为空串
	 */
	public static String getApnName(Context context) {
		try {
			NetworkInfo info = ((ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			if (info == null) {
				return "";
			}
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				return "wifi";
			}
			String apn = info.getExtraInfo();
			return apn == null ? "" : apn.toLowerCase();
		} catch (Exception e) {
			return "";
		}
	}
}
