/*
 * When the class loads, it passes a fixed string to ELibrary's i1; its one static method takes a
 * Context and an info map and returns a string map.
 */
package com.alipay.apmobilesecuritysdk.info;

import android.content.Context;

import com.edog.ELibrary;

import java.util.Map;

/**
 * 构建安全参数
 */
public final class SecurityParamsBuilder {
    static {
        ELibrary.getLibrary().i1("MjIw");
    }

    public static Map<String, String> buildSecurityParams(Context context, Map<String, String> info) {
        return null;
    }
}
