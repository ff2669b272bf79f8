/*
 * A single process-wide switch that stays false until code sets it.
 */
package com.bramelio.wechatpay.plugin.log;

/**
 * Logging switch read by Logger2.
 */
public final class LogConfig {
    public static boolean enabled;
}
