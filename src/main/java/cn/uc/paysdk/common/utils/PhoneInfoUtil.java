package cn.uc.paysdk.common.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.edog.ELibrary;

/** 手机信息类 */
public class PhoneInfoUtil {

	// 中国移动
	public static final int CHINA_MOBILE = 1;

	// 中国联通
	public static final int CHINA_UNICOM = 2;

	// 中国电信
	public static final int CHINA_TELECOM = 3;

	static {
		// Runs once, when the class is first initialized.
		ELibrary.getLibrary().i1("MTE1");
	}

	/**
	 * 获取安装ID
	 * 
	 * @return string String
	 **/
	@TargetApi(9)
	public static String getInstallId(Context cxt) {

		// @TargetApi(9) only silences lint for API 9 calls. It adds no runtime version check, so
		// calls on older devices are not guarded.
		return null;
	}

	/**
	 * 获取本地电话号码
	 * 
	 * @param context 上下文对象
	 * @return 不存在时 返回null
	 */
	public static String getMobileNum(Context context) {

		return null;
	}
	
	/**
	 * 获取SIM卡运营商
	 * 
	 * @param context 上下文对象
	 * @return 异常 -1
	 */
	public static String getOperator(Context context) {

		try {
			String operator = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
			return operator == null ? "" : operator;
		} catch (Exception e) {
			return "";
		}
	}
	
    /**
     * 获取SIM卡运营商类型
     * 
     * @param imsi
     * @return 异常 -1
     */
	public static int getOperatorByMnc(String imsi) {

		// Takes an IMSI string, not a Context. Per its description, -1 signals failure, which lies
		// outside the CHINA_* codes 1 to 3.
		if (imsi == null || imsi.length() < 5 || !imsi.startsWith("460")) {
			return -1;
		}
		String mnc = imsi.substring(3, 5);
		if ("00".equals(mnc) || "02".equals(mnc) || "04".equals(mnc) || "07".equals(mnc) || "08".equals(mnc)) {
			return CHINA_MOBILE;
		}
		if ("01".equals(mnc) || "06".equals(mnc) || "09".equals(mnc)) {
			return CHINA_UNICOM;
		}
		if ("03".equals(mnc) || "05".equals(mnc) || "11".equals(mnc)) {
			return CHINA_TELECOM;
		}
		return -1;
	}

	/**
	 * 识别卡状态
	 * 
	 * @param context 上下文对象
	 * @return false : 异常 true : 正常
	 */
	public static boolean getSimState(Context context) {

		return false;
	}

	/**
	 * 检查服务号码
	 * 
	 * @param context
	 *            上下文对象
	 * @return 异常 null
	 */
	public static String[] getMccMnc(Context context) {


		return null;
	}
	
	/**
	 * MCC+MNC
	 * 
	 * @return mccmnc
	 */
	public static String getmccmnc(Context context) {

		return null;
	}

	/**
	 * 获取 MAC地址
	 */
	public static String getMAC(Context context) {

		return null;
	}

	/** 获取Android Id */
	public static String getAndroidId(Context context) {

		return null;
	}

	/**
	 * 获取imei节点号码
	 * 
	 * @param str
	 * @return
	 */
	public static int getiNode(String str) {

		return 0;
	}
}
