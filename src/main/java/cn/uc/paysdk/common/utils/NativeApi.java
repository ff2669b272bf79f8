package cn.uc.paysdk.common.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;

import com.edog.ELibrary;

public class NativeApi {

	// JNI调用
	static {
		// Runs once at class initialization, before any native method here is called.
		ELibrary.getLibrary().i1("MTEx");
	}

	private static final String TAG = "NativeApi";

	/** so文件名 */
	public static final String SO_FILE_NAME = "libugpsdk.so";

	/** SDK文件名 */
	public static final String SDK_FILE_NAME = "libugpsdk.sdk";

	/** SDK文件路径 */
	public static final String SDK_FILE_PATH = "libugpsdk";

	/**
	 * These are JNI natives. Calling one before its native library is loaded throws
	 * UnsatisfiedLinkError.
	 */
	public static native byte[] encode(byte[] data);

	public static native byte[] decode(byte[] data);

	public static native byte[] signData(int sdkmode,byte[] data,int iType);

	/**
	 * vaildData and validData are distinct natives with different parameters. The Java method name
	 * is part of the JNI binding, so renaming either one unlinks it.
	 */
	public static native byte[] vaildData(int sdkmode,byte[] data);
	
	/**
	 * 验证信息
	 * 
	 * @param sdkmode
	 *            支付通道（sdk版本）
	 * @param data
	 *            响应的数据
	 * @param datalen
	 *            数据长度
	 * @return byte[]
	 */
	public static native byte[] validData(int sdkmode, byte[] data, int datalen);

	/**
	 * 初始化
	 */
	public static native int Initialize(Context context, Bundle resBundle, AssetManager am, String soPath);

	/** 获得so文件路径 */
	public static String getLoadSDKPath() {

		return null;
	}

	/**
	 * copyFile from assets directory to dest file
	 * 
	 * @param context
	 * @param source_name
	 *            assets name
	 * @param destFilePath
	 * @return
	 */
	public static boolean copyFileFromAssets(Context context, String source_name, String destFilePath) {

		return false;
	}

	/**
	 * get so file full path
	 * 
	 * @param context
	 * @return String
	 */
	public static String getSoFullPath(Context context) {

		return null;
	}

	/**
	 * M9算法后台会混淆
	 * 
	 * @param data
	 * @return
	 */
	public static native byte[] m9encode(byte[] data);

	/**
	 * M9算法后台会混淆
	 * 
	 * @param data
	 * @return
	 */
	public static native byte[] m9decode(byte[] data);

	/**
	 * 获取sdk版本号
	 * 
	 * @return
	 */
	public static native String getVersion();

	/**
	 * 写文件
	 * 
	 * @return
	 */
	public static native int writeMessage(String data1, String data2, String data3);
}
