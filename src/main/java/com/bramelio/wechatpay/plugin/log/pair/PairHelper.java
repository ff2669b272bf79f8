/*
 * Static helper whose two methods each take one Object and declare an android.util.Pair result;
 * loading the class first calls i1 on the shared ELibrary instance with a fixed string.
 */
package com.bramelio.wechatpay.plugin.log.pair;

import android.util.Pair;

import com.edog.ELibrary;

/**
 * Factory helper for pair objects.
 */
public final class PairHelper {

    static {
        ELibrary.getLibrary().i1("NTM3");
    }

    public static Pair wrapAsPair(Object second) {
        return null;
    }

    public static Pair pairOrNull(Object value) {
        return null;
    }
}
