/*
 * Shared base for the typed formatters: it builds the base JSON that JsonLogFormatter.format then
 * extends with event fields. Each subclass supplies getType, written as type, and the rest comes
 * from the context's SystemProxy: ids, versions, device and SIM identifiers, network, OS and free
 * storage.
 */
package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.LogContext;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 有消息详细的
 *
 */
public abstract class MessageDetailLogFormatter extends JsonLogFormatter {

	static {
		ELibrary.getLibrary().i1("MTI5MQ==");
	}

	public MessageDetailLogFormatter(int logType) {
		super(logType);
	}

	@Override
	protected JSONObject formatBaseParams(LogContext.SystemProxy systemInfo) {
		JSONObject base = new JSONObject();
		// A JSONException stops filling at the failing key; the fields put before it stay and the
		// partly filled object is still returned, so format never gets null from here.
		try {
			base.put("type", getType());
			base.put("biz_id", systemInfo.getBizId());
			base.put("channel_id", systemInfo.getChannelId());
			base.put("game_id", systemInfo.getGameId());
			base.put("game_sdk_ver", systemInfo.getGameSDKVersion());
			base.put("sdk_ver", systemInfo.getSDKVersion());
			base.put("sdk_ci", systemInfo.getSDKCI());
			base.put("imei", systemInfo.getIMEI());
			base.put("imsi", systemInfo.getIMSI());
			base.put("iccid", systemInfo.getICCID());
			base.put("mac", systemInfo.getMac());
			base.put("model", systemInfo.getModel());
			base.put("network_type", systemInfo.getNetworkType());
			base.put("os_name", systemInfo.getOSName());
			base.put("os_ver", systemInfo.getOSVersion());
			base.put("phone_number", systemInfo.getPhoneNumber());
			base.put("sim_operator", systemInfo.getSimOperator());
			base.put("ucid", systemInfo.getUcid());
			base.put("user_id", systemInfo.getUserId());
			base.put("utdid", systemInfo.getUtdid());
			base.put("left_external_storage", systemInfo.getLeftExternalStorage());
			base.put("left_internal_storage", systemInfo.getLeftInternalStorage());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return base;
	}

	protected abstract String getType();
}
