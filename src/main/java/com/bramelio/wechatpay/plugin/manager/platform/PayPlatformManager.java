package com.bramelio.wechatpay.plugin.manager.platform;

/**
 * Pay platform manager. Its single instance lives in this package's SingletonHolder.
 */
public final class PayPlatformManager {
    /**
     * used by SingletonHolder; the byte value is ignored
     */
    PayPlatformManager(byte b) {
    }
}
