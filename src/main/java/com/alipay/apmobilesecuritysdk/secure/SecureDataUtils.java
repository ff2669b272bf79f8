/*
 * Offers static helpers for a value addressed by a Context, a name and a key, for storing a key
 * and an argument under a table, and for combining two strings into one. ELibrary's i1 receives a
 * fixed string when the class loads.
 */
package com.alipay.apmobilesecuritysdk.secure;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 安全数据工具类
 */
public class SecureDataUtils {
    static {
        ELibrary.getLibrary().i1("MjMx");
    }

    public static void saveSecureValue(Context context, String name, String key, String value) {
    }

    public static String getSecureValue(Context context, String name, String key) {
        return null;
    }

    public static void storeKeyValue(String table, String key, String arg) {
    }

    public static String combineKeys(String first, String second) {
        return null;
    }
}
