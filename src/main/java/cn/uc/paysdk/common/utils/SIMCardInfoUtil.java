/*
 * Reads SIM-related values from the TelephonyManager: the line-1 phone number, cached in a static
 * field, and the SIM serial number, read fresh on every call. Both return an empty string rather
 * than null when the value is missing or the lookup throws.
 */
package cn.uc.paysdk.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.edog.ELibrary;

/** SIM 信息类 */
public class SIMCardInfoUtil {

	/**SIM卡设备的电话号码缓存*/
	private static String phoneNum;
	
	/**SIM卡设备者的电话供应商名字缓存*/
	private static String providersName;

	static {
		ELibrary.getLibrary().i1("MTE4");
	}
	
	/**
	 * Check SIM card state from PhoneInfoUtil
	 */
	public static boolean isSimExist(Context context) {

		return false;
	}
	
	/** 读取SIM卡的相关信息 */
	public static boolean isSimWorking(Context context) {

		return false;
	}
	
	/** 获取当前设备sim卡的电话号码 */
	public static String getNativePhoneNumber(Context context) {

		// Retries while the cache is null or empty, so a device that reports no number is queried
		// again on every call.
		if (TextUtils.isEmpty(phoneNum)) {
			try {
				phoneNum = getTelephonyManager(context).getLine1Number();
			} catch (Exception e) {
			}
		}
		return phoneNum == null ? "" : phoneNum;
	}

	/** 获取SIM卡的序列号 */
	public static String getSN(Context context) {

		try {
			String sn = getTelephonyManager(context).getSimSerialNumber();
			return sn == null ? "" : sn;
		} catch (Exception e) {
			return "";
		}
	}

	private static TelephonyManager getTelephonyManager(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
