/*
 * Checks that SDKActivity reports pay results to the listener set on it, from the pay-result
 * broadcast and from onActivityResult alike. It also checks that reporting stops once the activity
 * has finished and been destroyed. Broadcasts are delivered through the main looper, so the test
 * idles it before reading results. A second test covers the static isFullScreen helper.
 */
package cn.uc.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;

import cn.uc.paysdk.face.listener.CallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SDKActivityTest {

	/**
	 * Builds the broadcast with the code and text extras SDKActivity listens for; the listener's
	 * bundles carry these same keys back.
	 */
	private static Intent wechatResult(int code, String text) {
		return new Intent(SDKActivity.WECHAT_PAY_BROADCAST).putExtra(SDKActivity.WECHAT_PAY_ERRCODE, code)
				.putExtra(SDKActivity.WECHAT_PAY_ERRSTR, text);
	}

	@Test
	public void reportsResultsToItsListenerWhileOpenAndClosesOnBack() {
		ActivityController<SDKActivity> controller = Robolectric.buildActivity(SDKActivity.class).setup();
		SDKActivity activity = controller.get();
		final List<Boolean> results = new ArrayList<Boolean>();
		final List<Bundle> extras = new ArrayList<Bundle>();
		activity.setListener(new CallbackListener<Boolean, Bundle>() {
			@Override
			public void callback(Boolean result, Bundle data) {
				results.add(result);
				extras.add(data);
			}
		});

		// Code 0 is reported as true and -2 as false, each with the code and text copied into the
		// bundle handed to the listener.
		activity.sendBroadcast(wechatResult(0, "ok"));
		activity.sendBroadcast(wechatResult(-2, "cancelled"));
		// sendBroadcast only queues delivery; without idling the main looper the receiver has not
		// run and results is still empty.
		shadowOf(Looper.getMainLooper()).idle();
		// Called directly; RESULT_OK is reported as true, with the result Intent's extras as the
		// bundle.
		activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("order", "o1"));
		assertEquals(3, results.size());
		assertTrue(results.get(0));
		assertEquals(0, extras.get(0).getInt(SDKActivity.WECHAT_PAY_ERRCODE));
		assertFalse(results.get(1));
		assertEquals(-2, extras.get(1).getInt(SDKActivity.WECHAT_PAY_ERRCODE));
		assertEquals("cancelled", extras.get(1).getString(SDKActivity.WECHAT_PAY_ERRSTR));
		assertTrue(results.get(2));
		assertEquals("o1", extras.get(2).getString("order"));

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		// A broadcast after destroy must not reach the listener; the count staying at three shows
		// nothing was delivered.
		activity.sendBroadcast(wechatResult(0, "late"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, results.size());
	}

	@Test
	public void isFullScreenReadsTheWindowFlags() {
		Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
		Activity full = Robolectric.buildActivity(Activity.class).setup().get();
		// The flag is added after setup, so isFullScreen has to read the window's current
		// attributes rather than a value fixed at creation.
		full.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		assertFalse(SDKActivity.isFullScreen(plain));
		assertTrue(SDKActivity.isFullScreen(full));
	}
}
