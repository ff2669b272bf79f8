/*
 * Checks that a PayBridge counts as ready only once its bundle holds game_id, channel_id and
 * game_sdk_ver. It also checks that initSdk hands the bundle to the pay SDK's own parameter
 * checks. With user_id absent, those checks fail, and their status code and message come back
 * through the listener.
 */
package cn.uc.gamesdk.sa.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayBridgeTest {

    @Test
    public void readyBridgeHandsTheBundleToThePaySdkChecks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle data = new Bundle();
        data.putString("game_id", "1001");
        assertFalse(new PayBridge(data).isReady());
        data.putString("channel_id", "2");
        data.putString("game_sdk_ver", "1.0");
        // Readiness is read from a new bridge built after the keys were added, not from the first
        // instance.
        PayBridge bridge = new PayBridge(data);
        assertTrue(bridge.isReady());

        // The anonymous listener can only capture final locals, hence the two-slot array. The
        // asserts right after initSdk need the callback to have run before it returned.
        final Object[] answer = new Object[2];
        bridge.initSdk(activity, data, new UCCallbackListener<String>() {
            public void callback(int statusCode, String msg) {
                answer[0] = statusCode;
                answer[1] = msg;
            }
        });
        // channel_id, game_id and game_sdk_ver reached the pay SDK; user_id is the first one missing
        assertEquals(4096, answer[0]);
        assertEquals("用户标识 为空", answer[1]);
        // exitSdk is called after the failed init; the test only needs it to return without
        // throwing.
        bridge.exitSdk(activity);
    }
}
