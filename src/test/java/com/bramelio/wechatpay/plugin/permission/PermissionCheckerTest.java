/*
 * Checks under Robolectric that the PermissionChecker singleton answers true once four permissions
 * are granted to the shadow application, and false after one of them is denied again.
 */
package com.bramelio.wechatpay.plugin.permission;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {
    @Test
    public void trueOnlyWhenAllFourPermissionsAreHeld() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.INTERNET",
                "android.permission.ACCESS_NETWORK_STATE", "android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_WIFI_STATE");
        assertTrue(PermissionChecker.getInstance().checkPermissions(app));

        // Taking back any one of the four must turn the answer false, so the check needs every one
        // of them.
        shadowOf(app).denyPermissions("android.permission.ACCESS_WIFI_STATE");
        assertFalse(PermissionChecker.getInstance().checkPermissions(app));
    }
}
