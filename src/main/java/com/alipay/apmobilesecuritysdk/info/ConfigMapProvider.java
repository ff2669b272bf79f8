/*
 * When the class loads, it passes a fixed string to ELibrary's i1, and it offers one static
 * Context-to-map lookup.
 */
package com.alipay.apmobilesecuritysdk.info;

import android.content.Context;

import com.edog.ELibrary;

import java.util.Map;

/**
 * 配置信息提供者
 */
public final class ConfigMapProvider {
    static {
        ELibrary.getLibrary().i1("MjIx");
    }

    public static Map<String, String> getConfigMap(Context context) {
        return null;
    }
}
