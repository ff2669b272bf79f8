/*
 * One static call turns a Context into a TokenHolder; ELibrary's i1 takes a fixed string at class
 * load.
 */
package com.alipay.apmobilesecuritysdk.token;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Token提供者
 */
public final class TokenProvider {
    static {
        ELibrary.getLibrary().i1("MjI3");
    }

    public static TokenHolder getTokenHolder(Context context) {
        return null;
    }
}
