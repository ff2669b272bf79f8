/*
 * Converts dp to whole pixels with the given Context's display density, rounding to the nearest
 * pixel: 30 dp at density 2.0 gives 60 + 0.5, stored as 60.
 */
package com.bramelio.wechatpay.plugin.view.hud;

import android.content.Context;

import com.edog.ELibrary;

public final class DensityUtils {

    static {
        ELibrary.getLibrary().i1("NTcw");
    }

    public static int pxFromDp(Context cxt, float dp) {
        // Unlike DimenUtils, this method reads the density afresh on every call, so each Context
        // passed in counts.
        return (int) (dp * cxt.getResources().getDisplayMetrics().density + 0.5f);
    }
}
