/*
 * Base type for parsed interface responses: the TYPE_ constants tell the response kinds apart,
 * mCode and mMsg hold the returned code and text, and unless overridden parseFrom and success
 * return false and message returns null.
 */
package cn.uc.gamesdk.sa.iface.protocol.model;

import com.edog.ELibrary;

import org.json.JSONObject;

/**
 * 各类型接口返回值.
 * 
 */
public abstract class ResponseData {
	static {ELibrary.getLibrary().i1("NzY=");}

	public static final int TYPE_CHANNEL_CHECK = 1;
	public static final int TYPE_UPLOAD_LOG = 2;
	public static final int TYPE_UPGRADE_CHECK = 3;
	public static final int TYPE_CONFIG_CHECK = 4;
	public static final int TYPE_MSG_LIST = 5;
	public static final int TYPE_RES_UPGRADE_CHECK = 6;

	public int mCode = 0;
	public String mMsg;

	/**
	 * 从返回数据包解析返回值.
	 * 
	 */
	public boolean parseFrom(final JSONObject json) {
		return false;
	}

	/**
	 * 是否成功返回.
	 * 
	 */
	public boolean success() {
		return false;
	}

	public String message() {
		return null;
	}
}
