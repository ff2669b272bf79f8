package cn.uc.gamesdk.sa.bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.uc.gamesdk.sa.util.Preconditions;

import com.edog.ELibrary;

import java.lang.reflect.Method;

/**
 * UC支付Bridge
 * 
 */
public class UcPayBridge {
	static {ELibrary.getLibrary().i1("Njc=");}

	private Bundle initData;
	private Class<?> coreClass;
	private Class<?> listenerClass;
	private Class<?> protocolKeysClass;
	private Method initMethod;
	private Method exitMethod;
	private String textValue1;
	private String textValue2;
	private String textValue3;
	private String textValue4;
	private String textValue5;
	private String textValue6;
	private String textValue7;
	private String textValue8;
	private String textValue9;

	/**
	 * Class and method names are held as strings for reflection. The compiler never checks that
	 * the pay SDK still has them, so a rename there shows up only at run time.
	 */
	private static final String SDK_CORE_CLASS = "cn.uc.paysdk.SDKCore";
	private static final String INIT_METHOD = "initSDK";
	private static final String EXIT_METHOD = "exitSDK";
	private static final String LISTENER_CLASS = "cn.uc.paysdk.face.commons.SDKCallbackListener";
	private static final String PROTOCOL_KEYS_CLASS = "cn.uc.paysdk.face.commons.SDKProtocolKeys";

	public UcPayBridge(Bundle cpInitData) {
		// After the next line initData is never null, even if this check lets a null Bundle
		// through.
		Preconditions.check(cpInitData != null && cpInitData.size() > 0);
		initData = cpInitData == null ? new Bundle() : cpInitData;
		initReflection();
	}

	private void initReflection() {
	}

	public boolean isReady() {
		return false;
	}

	public void initSdk(Activity activity, Bundle data, final Object listener) {
	}

	public void exitSdk(Activity activity) {
	}

	private String getProtocolKey(String keyField)
			throws NoSuchFieldException, IllegalAccessException {
		return null;
	}

	private Intent buildIntent(Bundle data) {
		return null;
	}

}
