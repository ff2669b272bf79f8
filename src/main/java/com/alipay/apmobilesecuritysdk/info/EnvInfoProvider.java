/*
 * When the class loads, it passes a fixed string to ELibrary's i1, and it offers two static
 * string-map lookups: one takes a Context and one takes no arguments.
 */
package com.alipay.apmobilesecuritysdk.info;

import android.content.Context;

import com.edog.ELibrary;

import java.util.Map;

/**
 * 环境信息提供者
 */
public final class EnvInfoProvider {
    static {
        ELibrary.getLibrary().i1("MjIy");
    }

    public static Map<String, String> getEnvMap(Context context) {
        return null;
    }

    public static Map<String, String> getDefaultEnvMap() {
        return null;
    }
}
