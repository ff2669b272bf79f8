/*
 * Converts dp to whole pixels by rounding to the nearest value, caching the display density in a
 * static field after the first call.
 */
package com.bramelio.wechatpay.plugin.view.hud;

import android.content.Context;

import com.edog.ELibrary;

final class DimenUtils {

    private static float density;

    static {
        ELibrary.getLibrary().i1("NTY3");
    }

    public static int dpToPx(float dimen, Context context) {
        // A zero value means the density has not been read yet, so the first Context fixes it for
        // every later call, whatever Context those calls pass.
        if (density == 0) {
            density = context.getResources().getDisplayMetrics().density;
        }
        // Adding 0.5 before the int cast rounds positive values: 16 dp at density 2.75 gives 44.5,
        // stored as 44, and 0.1 dp at density 3 gives 0.8, stored as 0.
        return (int) (dimen * density + 0.5f);
    }
}
