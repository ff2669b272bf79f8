/*
 * Offers static management of a TokenInfo, in the same shape as ClientTokenStore. Initialize,
 * save, load and get-or-create take a Context, while getToken and reset take none. A private fetch
 * turns a string into a TokenInfo, and ELibrary's i1 receives a fixed string at class load.
 */
package com.alipay.apmobilesecuritysdk.token;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Token存储管理器
 */
public final class TokenStore {
    static {
        ELibrary.getLibrary().i1("MjIz");
    }

    public static void initialize(Context context) {
    }

    public static void saveToken(Context context, TokenInfo tokenInfo) {
    }

    public static TokenInfo loadToken(Context context) {
        return null;
    }

    public static TokenInfo getToken() {
        return null;
    }

    private static TokenInfo fetchToken(String tokenStr) {
        return null;
    }

    public static TokenInfo getOrCreateToken(Context context) {
        return null;
    }

    public static void reset() {
    }
}
