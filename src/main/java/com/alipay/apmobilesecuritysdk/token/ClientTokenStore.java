/*
 * Offers static management of a ClientToken. Initialize, save, load and get-or-create take a
 * Context, while getClientToken and resetClientToken take none. A private lookup turns a string
 * into a ClientToken. A fixed string is passed to ELibrary's i1 when the class loads.
 */
package com.alipay.apmobilesecuritysdk.token;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 客户端Token存储管理器
 */
public final class ClientTokenStore {
    static {
        ELibrary.getLibrary().i1("MjI2");
    }

    public static void initializeClientToken(Context context) {
    }

    public static void saveClientToken(Context context, ClientToken clientToken) {
    }

    public static ClientToken loadClientToken(Context context) {
        return null;
    }

    public static ClientToken getClientToken() {
        return null;
    }

    private static ClientToken findClientToken(String token) {
        return null;
    }

    public static ClientToken getOrCreateClientToken(Context context) {
        return null;
    }

    public static void resetClientToken() {
    }
}
