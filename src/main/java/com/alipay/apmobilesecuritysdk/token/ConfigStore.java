/*
 * Offers a static key-value config store reached through a Context, with init, put, get and clear
 * calls; only clearing takes no Context. ELibrary's i1 gets a fixed string at class load.
 */
package com.alipay.apmobilesecuritysdk.token;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 配置存储工具类
 */
public final class ConfigStore {
    static {
        ELibrary.getLibrary().i1("MjI5");
    }

    public static void initConfig(Context context) {
    }

    public static void putConfigValue(Context context, String key, String value) {
    }

    public static String getConfigValue(Context context, String key) {
        return null;
    }

    public static void clearConfig() {
    }
}
