/*
 * onBind returns null, so this Service can be started but refuses binding.
 */
package cn.uc.paysdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 支付SDK的后台服务，支付时启动，exitSDK时停止
 */
public class SDKService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
