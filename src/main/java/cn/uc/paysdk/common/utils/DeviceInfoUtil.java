/*
 * Reads device identifiers (IMSI, IMEI, Wi-Fi MAC address) and the model name from Android system
 * services and Build, caching each in a static field so later calls skip the lookup. The IMSI,
 * IMEI and MAC getters retry while their cache is null or empty and swallow any exception, so
 * callers always get a string, empty when nothing could be read. getTelephonyManager supplies the
 * TelephonyManager used by the IMSI and IMEI getters.
 */
package cn.uc.paysdk.common.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.edog.ELibrary;

/** 获取设备信息类 */
public class DeviceInfoUtil {

	static {
		ELibrary.getLibrary().i1("MTA3");
	}
	
	/** UA中的设备型号 */
	private static String deviceModel;

	/** Imsi缓存 */
	private static String deviceImsi;

	/** IMEI缓存 */
	private static String deviceImei;

	/** 真实MAC地址缓存 */
	private static String deviceMac;

	/** 获取设备的ＩＭＳＩ硬件号
	 * @param context SDK调用传进来的context
	 * @return IMSI */
	public static String getIMSICode(Context context) {

		// Re-queries while the cache is null or empty, so an empty earlier read is tried again on
		// the next call; a missing permission or null service throws into the empty catch and
		// leaves the cache as it was.
		if (TextUtils.isEmpty(deviceImsi)) {
			try {
				deviceImsi = getTelephonyManager(context).getSubscriberId();
			} catch (Exception e) {
			}
		}
		return deviceImsi == null ? "" : deviceImsi;
	}

	/** 获取IMEI硬件号
	 * @param context SDK调用传进来的context
	 * @return IMEI */
	public static String getIMEICode(Context context) {
		
		if (TextUtils.isEmpty(deviceImei)) {
			try {
				deviceImei = getTelephonyManager(context).getDeviceId();
			} catch (Exception e) {
			}
		}
		return deviceImei == null ? "" : deviceImei;
	}

    /** 
     * 获取手机型号 
     * @return 手机型号
     */
    public static String getPhoneStyle(Context context) {
    	
   	  // Unlike the other getters this checks only for null, so a model read as "" is cached and
   	  // not read again; Build.MODEL is a static field and does not change while the process runs.
   	  if (deviceModel == null) {
   		  deviceModel = Build.MODEL == null ? "" : Build.MODEL;
   	  }
   	  return deviceModel;
    }
	/**
	 * 获取MAC地址
	 * 
	 * @return MAC地址
	 */
	public static String getMACAddress(Context context) {

		// Uses the application context to get the Wi-Fi service; a null WifiManager or null
		// connection info throws into the empty catch, leaving the cache empty.
		if (TextUtils.isEmpty(deviceMac)) {
			try {
				deviceMac = ((WifiManager) context.getApplicationContext()
						.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
			} catch (Exception e) {
			}
		}
		return deviceMac == null ? "" : deviceMac;
	}

	/**
	 * 获取手机 MCC+MNC
	 * 
	 * @return
	 */
	public static String[] getMCCAndMNC(Context context) {
		
		return null;
	}
	
	 /**
     * 获取屏幕尺寸
     * 
     * @return
     */
    public static String getScreenPixels(Context context){
    	
    	return null;
    }

	/**
	 * 获取屏幕DPI
	 * 
	 * @param context
	 * @return
	 */
	public static float getScreenDpi(Context context) {
		
		return 0;
	}
	
    /**
     * 获取package信息类表示的版本
     * 
     * @return 版本号
     */
    public static int getVersionFromPackageManager(Context context) {
    	
    	return 0;
    }
    
    /**
     * 构造major版本号，方便比较
     * 
     * @param versionCode 版本号
     * @return Major版本号
     */
    private static int getMajorVersion(int versionCode){
    	
    	return 0;
    }

	private static TelephonyManager getTelephonyManager(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

}
