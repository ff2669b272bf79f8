/*
 * Reaches the payment SDK only by reflection, so the game SDK runs whether or not it is present.
 * The constructor resolves SDKCore, the listener interface, the protocol key constants and the
 * initSDK and exitSDK methods; isReady checks those resolved and that the init data carry the
 * channel key. initSdk copies known keys into an Intent and passes a dynamic proxy that turns the
 * pay callbacks into UCCallbackListener calls. Every failure is only logged, leaving unresolved
 * fields null.
 */
package cn.uc.gamesdk.sa.bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.gamesdk.sa.logs.SdkLog;
import cn.uc.gamesdk.sa.util.AssertUtil;

import com.edog.ELibrary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * UC支付Bridge
 * 
 */
public class PayBridge {
	static {ELibrary.getLibrary().i1("Njc=");}

	/**
	 * Never null once the constructor has run.
	 */
	private Bundle initData;
	private Class<?> coreClass;
	private Class<?> listenerClass;
	/**
	 * The key strings below are read from the SDK's own constants at run time, so they follow
	 * whatever the linked pay SDK defines.
	 */
	private Class<?> protocolKeysClass;
	private Method initMethod;
	private Method exitMethod;
	private String channelIdKey;
	private String gameIdKey;
	private String userIdKey;
	private String gameSdkVerKey;
	private String integrationModeKey;
	private String guiStyleKey;
	private String ucidKey;
	private String sessionIdKey;
	private String debugModeKey;

	/**
	 * Class and method names are held as strings for reflection. The compiler never checks that
	 * the pay SDK still has them, so a rename there shows up only at run time.
	 */
	private static final String SDK_CORE_CLASS = "cn.uc.paysdk.SDKCore";
	private static final String INIT_METHOD = "initSDK";
	private static final String EXIT_METHOD = "exitSDK";
	private static final String LISTENER_CLASS = "cn.uc.paysdk.face.commons.SDKCallbackListener";
	private static final String PROTOCOL_KEYS_CLASS = "cn.uc.paysdk.face.commons.SDKProtocolKeys";

	public PayBridge(Bundle cpInitData) {
		// After the next line initData is never null, even if this check lets a null Bundle
		// through.
		AssertUtil.assertTrue(cpInitData != null && cpInitData.size() > 0);
		initData = cpInitData == null ? new Bundle() : cpInitData;
		initReflection();
	}

	/**
	 * Steps run in order, so one failure leaves every later field null; a missing GUI_STYLE
	 * constant leaves guiStyleKey onward, including both methods, unset and isReady false.
	 */
	private void initReflection() {
		try {
			coreClass = Class.forName(SDK_CORE_CLASS);
			listenerClass = Class.forName(LISTENER_CLASS);
			protocolKeysClass = Class.forName(PROTOCOL_KEYS_CLASS);
			channelIdKey = getProtocolKey("CHANNEL_ID");
			gameIdKey = getProtocolKey("GAME_ID");
			userIdKey = getProtocolKey("USER_ID");
			gameSdkVerKey = getProtocolKey("GAME_SDK_VER");
			integrationModeKey = getProtocolKey("INTEGRATION_MODE");
			guiStyleKey = getProtocolKey("GUI_STYLE");
			ucidKey = getProtocolKey("UCID");
			sessionIdKey = getProtocolKey("SESSION_ID");
			debugModeKey = getProtocolKey("DEBUG_MODE");
			// getMethod matches parameter types exactly, so the SDK's initSDK must take Activity,
			// Intent and its own listener interface.
			initMethod = coreClass.getMethod(INIT_METHOD, Activity.class, Intent.class, listenerClass);
			exitMethod = coreClass.getMethod(EXIT_METHOD, Activity.class);
		} catch (Exception e) {
			// 游戏没有接入支付sdk
			SdkLog.log("PayBridge", "initReflection", "pay sdk not found: " + e);
		}
	}

	/**
	 * 支付sdk已接入，且初始化参数带有支付的初始化参数(渠道标识)
	 */
	public boolean isReady() {
		// The method checks come first, so a channelIdKey left null by failed reflection is never
		// looked up.
		return initMethod != null && exitMethod != null && initData.containsKey(channelIdKey);
	}

	/**
	 * 初始化支付sdk，结果交给listener(UCCallbackListener&lt;String&gt;)，没有listener时只记日志
	 */
	public void initSdk(Activity activity, Bundle data, final Object listener) {
		// Called without isReady having passed, a null listenerClass or initMethod throws here and
		// the call ends with only a log line.
		try {
			Object callback = Proxy.newProxyInstance(listenerClass.getClassLoader(),
					new Class<?>[] { listenerClass }, new InvocationHandler() {
				@Override
				public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
					// equals, hashCode and toString on the proxy are answered by the handler
					// itself rather than forwarded to the listener.
					if (method.getDeclaringClass() == Object.class) {
						return method.invoke(this, args);
					}
					int code;
					String msg;
					// On success the code is the first argument and the message is the Response's
					// string form; on error the code comes from getCode and the message from the
					// error read as a Throwable.
					if ("onSuccessful".equals(method.getName())) {
						code = (Integer) args[0];
						msg = String.valueOf(args[1]);
					} else {
						code = (Integer) args[0].getClass().getMethod("getCode").invoke(args[0]);
						msg = ((Throwable) args[0]).getMessage();
					}
					SdkLog.log("PayBridge", method.getName(), code + " " + msg);
					// listener is typed Object, so null or any other type only gets the log line
					// above.
					if (listener instanceof UCCallbackListener) {
						((UCCallbackListener<String>) listener).callback(code, msg);
					}
					return null;
				}
			});
			// initSDK is static, so the receiver is null.
			initMethod.invoke(null, activity, buildIntent(data), callback);
		} catch (Exception e) {
			SdkLog.log("PayBridge", "initSdk", String.valueOf(e));
		}
	}

	/**
	 * When reflection failed, exitMethod is null and the resulting exception is only logged.
	 */
	public void exitSdk(Activity activity) {
		try {
			exitMethod.invoke(null, activity);
		} catch (Exception e) {
			SdkLog.log("PayBridge", "exitSdk", String.valueOf(e));
		}
	}

	/**
	 * Reads a public static String constant, hence the null receiver.
	 */
	private String getProtocolKey(String keyField)
			throws NoSuchFieldException, IllegalAccessException {
		return (String) protocolKeysClass.getField(keyField).get(null);
	}

	/**
	 * 按支付协议的键取出初始化参数，debug_mode为布尔值
	 */
	private Intent buildIntent(Bundle data) {
		// Copies only keys present in data, read as strings; debug_mode is always set, false when
		// absent. For example, data holding only channel_id "c1" gives channel_id=c1 and
		// debug_mode=false.
		Intent intent = new Intent();
		String[] keys = { channelIdKey, gameIdKey, userIdKey, gameSdkVerKey, integrationModeKey,
				guiStyleKey, ucidKey, sessionIdKey };
		for (String key : keys) {
			if (data.containsKey(key)) {
				intent.putExtra(key, data.getString(key));
			}
		}
		intent.putExtra(debugModeKey, data.getBoolean(debugModeKey));
		return intent;
	}

}
