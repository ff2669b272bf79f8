/*
 * Holds what a collector works with: the Context it was built with, a retry count, and the
 * SecurityConfig returned by SecurityConfig.getInstance() at construction. When the class is first
 * initialized, its static block passes a fixed string to i1 on the object that
 * ELibrary.getLibrary() returns.
 */
package com.alipay.apmobilesecuritysdk.core;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.config.SecurityConfig;
import com.alipay.report.model.ReportRecord;
import com.edog.ELibrary;

import java.util.Map;

/**
 * 安全信息采集器
 */
public final class SecurityInfoCollector {
    private Context context;
    private int retryCount;
    private SecurityConfig securityConfig;

    static {
        ELibrary.getLibrary().i1("MjE3");
    }

    public SecurityInfoCollector(Context context) {
        this.securityConfig = SecurityConfig.getInstance();
        // Each new collector starts with a retry count of 4.
        this.retryCount = 4;
        this.context = context;
    }

    public static String getApdid(Context context) {
        return null;
    }

    public static String getApdidWithKey(Context context, String appKey) {
        return null;
    }

    private static boolean isEnabled() {
        return false;
    }

    private boolean checkParam(Map<String, String> deviceData, String key) {
        return false;
    }

    private ReportRecord buildRequest(Map<String, String> deviceData) {
        return null;
    }

    private static String getUtdid(Context context) {
        return null;
    }

    public final int collect(Map<String, String> deviceMap) {
        return 0;
    }
}
