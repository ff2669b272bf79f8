/*
 * Drives the signal-strength listener through Robolectric's telephony shadow and reads back the
 * grade it keeps. setUp must set CommonVars.context and an active mobile network before
 * startListen, because grading depends on the active network subtype. feed pushes a reading to
 * every registered listener and returns the stored level, so values only change while the listener
 * is registered.
 */
package cn.uc.paysdk.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import cn.uc.paysdk.common.CommonVars;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.SignalStrengthBuilder;

@RunWith(RobolectricTestRunner.class)
public class TeleSignalStrengthUtilsTest {

    private Application app;

    private ShadowTelephonyManager telephony;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CommonVars.context = app;
        telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        // EDGE is not LTE, so GSM readings are graded by their own strength.
        setActiveSubtype(TelephonyManager.NETWORK_TYPE_EDGE, "EDGE");
        TeleSignalStrengthUtils.startListen(app);
    }

    @After
    public void tearDown() {
        TeleSignalStrengthUtils.stopListen(app);
        // Clearing the shared static context keeps later tests from seeing this test's
        // application.
        CommonVars.context = null;
    }

    private void setActiveSubtype(int subtype, String subtypeName) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, subtype, true, NetworkInfo.State.CONNECTED);
        info.setSubtype(subtype, subtypeName);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(info);
    }

    /** Feeds a reading to the registered listener and returns the level it keeps. */
    private int feed(CellSignalStrength cell) {
        SignalStrength ss = SignalStrengthBuilder.newBuilder()
                .setCellSignalStrengths(Collections.singletonList(cell)).build();
        telephony.setSignalStrength(ss);
        // The shadow hands setSignalStrength to the registered listeners within the same call, so
        // the level is already current when it is read here.
        return TeleSignalStrengthUtils.getSignalLevel();
    }

    /** A GSM reading of the given ASU (rssi dBm = 2 * asu - 113). */
    private static CellSignalStrength gsm(int asu) {
        // For example, asu 8 gives rssi -97 dBm and asu 12 gives -89 dBm.
        return CellSignalStrengthGsmBuilder.newBuilder().setRssi(2 * asu - 113).build();
    }

    private static CellSignalStrength cdma(int cdmaDbm, int cdmaEcio, int evdoDbm, int evdoSnr) {
        // The fixed -10 is the EVDO Ec/Io; Ec/Io values are in tenths of a dB, so -120 means -12.0
        // dB.
        return new CellSignalStrengthCdma(cdmaDbm, cdmaEcio, evdoDbm, -10, evdoSnr);
    }

    @Test
    public void gsmReadingGradesByAsuAndLteSubtypeIsGreat() {
        // The five readings fall on either side of the grade boundaries: asu 2 is none, 4 poor, 7
        // moderate, 8 good and 12 great.
        assertEquals(TeleSignalStrengthUtils.SIGNAL_STRENGTH_NONE_OR_UNKNOWN, feed(gsm(2)));
        assertEquals(TeleSignalStrengthUtils.SIGNAL_STRENGTH_POOR, feed(gsm(4)));
        assertEquals(TeleSignalStrengthUtils.SIGNAL_STRENGTH_MODERATE, feed(gsm(7)));
        assertEquals(TeleSignalStrengthUtils.SIGNAL_STRENGTH_GOOD, feed(gsm(8)));
        assertEquals(TeleSignalStrengthUtils.SIGNAL_STRENGTH_GREAT, feed(gsm(12)));

        // On LTE the GSM reading is not consulted.
        setActiveSubtype(TelephonyManager.NETWORK_TYPE_LTE, "LTE");
        // Once the subtype is LTE, even the weak asu 4 reading grades great.
        assertEquals(TeleSignalStrengthUtils.SIGNAL_STRENGTH_GREAT, feed(gsm(4)));
    }

    @Test
    public void cdmaEvdoReadingTakesTheLowerKnownGrade() {
        // The comments' examples: cdma -80 dBm / -12.0 dB and evdo -70 dBm / snr 4 both grade 2.
        assertEquals(TeleSignalStrengthUtils.SIGNAL_STRENGTH_MODERATE, feed(cdma(-80, -120, -70, 4)));
        // A lower EVDO grade wins.
        assertEquals(TeleSignalStrengthUtils.SIGNAL_STRENGTH_POOR, feed(cdma(-80, -120, -100, 4)));
        // A CDMA grade of 0 is replaced by the EVDO one.
        assertEquals(TeleSignalStrengthUtils.SIGNAL_STRENGTH_MODERATE, feed(cdma(-110, -120, -70, 4)));
        // An unknown EVDO grade (snr 0) does not pull a GOOD CDMA grade down.
        assertEquals(TeleSignalStrengthUtils.SIGNAL_STRENGTH_GOOD, feed(cdma(-80, -100, -70, 0)));
    }

    @Test
    public void stopListenEndsUpdates() {
        assertEquals(TeleSignalStrengthUtils.SIGNAL_STRENGTH_GREAT, feed(gsm(12)));
        TeleSignalStrengthUtils.stopListen(app);
        // After stopListen the listener receives no more readings, so the weak reading leaves the
        // earlier great grade in place.
        assertEquals(TeleSignalStrengthUtils.SIGNAL_STRENGTH_GREAT, feed(gsm(4)));
    }
}
