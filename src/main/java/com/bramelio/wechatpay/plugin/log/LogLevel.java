/*
 * Six levels in increasing severity, from Verbose to Wtf.
 */
package com.bramelio.wechatpay.plugin.log;

/**
 * Levels Logger2 maps onto android.util.Log calls.
 */
public enum LogLevel {
    Verbose, Debug, Info, Warn, Error, Wtf
}
