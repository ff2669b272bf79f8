/*
 * Internal Activity that forwards payment results to one CallbackListener set through setListener.
 * It registers a receiver for the WeChat pay broadcast in onCreate and unregisters it in
 * onDestroy, so those results arrive only while the activity exists. Both the broadcast and
 * onActivityResult call the listener with a success flag and an extras Bundle, and drop the result
 * when no listener is set.
 */
package cn.uc.paysdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import cn.uc.paysdk.face.IActivityControl;
import cn.uc.paysdk.face.listener.CallbackListener;

import com.edog.ELibrary;

/**
 * SDK内部使用的 <code>Activity</code>
 */
public class SDKActivity extends Activity implements IActivityControl {
	static {ELibrary.getLibrary().i1("ODA3");}
	
	/**
	 * Null until setListener is called; results that arrive before then are lost, not queued.
	 */
	private CallbackListener<Boolean, Bundle> listener = null;
	/** 微信支付广播 **/
	public static final String WECHAT_PAY_BROADCAST = "cn.uc.paysdk.core.wxapi.WXPayBroadcast";
	/** 微信支付的结果状态码 **/
	public static final String WECHAT_PAY_ERRCODE = "wechat_errcode";
	/** 微信支付的结果的描述 **/
	public static final String WECHAT_PAY_ERRSTR = "wechat_errstr";
	private static final String CLASS_NAME = "SdkActivity";

	/**
	 * 打开期间把微信支付结果交给监听：结果码为0时成功，附上广播的extras
	 */
	private final BroadcastReceiver wechatPayReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			if (listener != null) {
				// A missing errcode extra defaults to -1, so it counts as failure.
				listener.callback(intent.getIntExtra(WECHAT_PAY_ERRCODE, -1) == 0, intent.getExtras());
			}
		}
	};
	
	/**
	 * 判断给定Activity是否全屏.
	 */
	public static boolean isFullScreen(final Activity activity) {
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter filter = new IntentFilter(WECHAT_PAY_BROADCAST);
		// From API 33 a runtime receiver for a non-system broadcast must state whether it is
		// exported; RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(wechatPayReceiver, filter, RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(wechatPayReceiver, filter);
		}
	}

	/**
	 * 结果为RESULT_OK时成功，附上结果Intent的extras
	 */
	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (listener != null) {
			// data may be null, for example when the launched activity ends without setting a
			// result, and the listener then gets null extras.
			listener.callback(resultCode == RESULT_OK, data == null ? null : data.getExtras());
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	@TargetApi(23)
	public void onRequestPermissionsResult(final int requestCode,
			final String[] permissions, final int[] grantResults) {
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate; unregistering a receiver that is not registered
		// throws IllegalArgumentException.
		unregisterReceiver(wechatPayReceiver);
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		return false;
	}

	@Override
	public void setListener(final CallbackListener<Boolean, Bundle> listener) {
		this.listener = listener;
	}
}
