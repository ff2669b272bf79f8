/*
 * Holds one eagerly created instance, shared by every caller of getInstance.
 */
package com.alipay.apmobilesecuritysdk.config;

/**
 * 安全配置（单例）
 */
public final class SecurityConfig {
    private static final SecurityConfig instance = new SecurityConfig();

    public static SecurityConfig getInstance() {
        return instance;
    }
}
