/*
 * Checks that Logger2.info writes to Android's log only while the static LogConfig.enabled flag is
 * on. The tag is built from the given stack element's simple class name, method and line.
 */
package com.bramelio.wechatpay.plugin.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Logger2Test {
    private final StackTraceElement element =
            new StackTraceElement("com.shop.PayView", "onPaid", "PayView.java", 42);

    @After
    public void tearDown() {
        // The flag is static, so it is switched off again to keep later tests from logging.
        LogConfig.enabled = false;
    }

    @Test
    public void infoReachesLogUnderCallSiteTagOnlyWhenEnabled() {
        LogConfig.enabled = false;
        Logger2.info(element, "paid %s");
        assertTrue(ShadowLog.getLogsForTag("PayView.onPaid:42").isEmpty());

        LogConfig.enabled = true;
        Logger2.info(element, "paid %s");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PayView.onPaid:42");
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        // No arguments are supplied, so the message is logged exactly as given, placeholder
        // included.
        assertEquals("paid %s", logs.get(0).msg);
    }
}
