package cn.uc.paysdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.uc.paysdk.face.IActivityControl;
import cn.uc.paysdk.face.listener.CallbackListener;

import com.edog.ELibrary;

/**
 * SDK内部使用的 <code>Activity</code>
 */
public class SDKActivity extends Activity implements IActivityControl {
	static {ELibrary.getLibrary().i1("ODA3");}
	
	/**
	 * Starts null, so any use must allow for no listener having been set.
	 */
	private CallbackListener<Boolean, Bundle> listener = null;
	/** 微信支付广播 **/
	public static final String WECHAT_PAY_BROADCAST = "cn.uc.paysdk.core.wxapi.WXPayBroadcast";
	/** 微信支付的结果状态码 **/
	public static final String WECHAT_PAY_ERRCODE = "wechat_errcode";
	/** 微信支付的结果的描述 **/
	public static final String WECHAT_PAY_ERRSTR = "wechat_errstr";
	/**
	 * Spelled SdkActivity, unlike the class name SDKActivity.
	 */
	private static final String CLASS_NAME = "SdkActivity";
	
	/**
	 * 判断给定Activity是否全屏.
	 */
	public static boolean isFullScreen(final Activity activity) {
		return false;
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
	}
	
	@Override
	protected void onResume() {
	}
	
	@Override
	@TargetApi(23)
	public void onRequestPermissionsResult(final int requestCode,
			final String[] permissions, final int[] grantResults) {
	}
	
	@Override
	protected void onPause() {
	}
	
	@Override
	protected void onDestroy() {
	}

	@Override
	public void finish() {
	}
	
	@Override
	public void onBackPressed() {
	}
	
	/**
	 * Returning false leaves the key event unconsumed, so the framework goes on dispatching it.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		return false;
	}

	@Override
	public void setListener(final CallbackListener<Boolean, Bundle> listener) {
	}
}
