/*
 * One shared listener given to every payment module at registration; getSdkListener always returns
 * that instance, and both init and callback have empty bodies, so results passed to it go nowhere.
 */
package cn.uc.paysdk;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.paysdk.face.listener.CallbackListener;

/**
 * 壳交给支付模块的监听（DexLoader 注册模块时传入）
 */
public class SdkListener implements CallbackListener<Bundle, Bundle> {
	private static final SdkListener sSdkListener = new SdkListener();

	private SdkListener() {
	}

	public static SdkListener getSdkListener() {
		return sSdkListener;
	}

	public void init(Activity activity) {
	}

	@Override
	public void callback(Bundle result, Bundle data) {
	}
}
