/*
 * When the class loads, it passes a fixed string to ELibrary's i1; its one static method takes a
 * Context and a string map.
 */
package com.alipay.apmobilesecuritysdk.info;

import android.content.Context;

import com.edog.ELibrary;

import java.util.Map;

/**
 * 设备信息提供者
 */
public final class DeviceInfoProvider {
    static {
        ELibrary.getLibrary().i1("MjE5");
    }

    public static Map<String, String> collectDeviceInfo(Context context, Map<String, String> data) {
        return null;
    }
}
