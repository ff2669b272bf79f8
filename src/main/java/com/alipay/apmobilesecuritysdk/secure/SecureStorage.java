package com.alipay.apmobilesecuritysdk.secure;

/**
 * 安全存储
 */
public final class SecureStorage {
}
