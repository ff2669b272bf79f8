/*
 * Checks that CommonVars.initVars fills its static device fields from the telephony service and
 * Build, and takes the public key from the bundle under its bundle name. It also checks that
 * initVars returns null when it succeeds. Fields the emulated device cannot give become empty
 * strings rather than staying null.
 */
package cn.uc.paysdk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class CommonVarsTest {
	@Test
	public void initVarsReadsTheDeviceAndLeavesWhatIsUnavailableEmpty() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowTelephonyManager telephony = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
		telephony.setSimOperator("46001");
		// The number goes in with the +86 prefix and is expected back as 13800000000, prefix
		// removed.
		telephony.setLine1Number("+8613800000000");
		Bundle bundle = new Bundle();
		bundle.putString("game_id", "g1");
		bundle.putString("m90sewet00*=", "pub");
		bundle.putString("m90sewed=***", "pri");

		// Null means success here; the SDKCore tests show an error answer such as 4109 when a key
		// is missing.
		assertNull(CommonVars.initVars(activity, bundle));

		assertEquals("46001", CommonVars.SIM_OPERATOR);
		assertEquals(Build.MODEL, CommonVars.EQUIPMENT_MODEL);
		assertEquals(Build.VERSION.RELEASE, CommonVars.EQUIPMENT_OS);
		// The API level is stored as text, for example "28" for SDK_INT 28.
		assertEquals("" + Build.VERSION.SDK_INT, CommonVars.OS_SDK);
		assertEquals("13800000000", CommonVars.PHONE_NUMBER);
		// This device tells no SIM serial number and no IMSI.
		assertEquals("", CommonVars.SIM_ICCID);
		assertEquals("", CommonVars.PHONE_IMSI);
		assertEquals("pub", CommonVars.PUBLIC_KEY);
	}
}
