package com.bramelio.wechatpay.plugin.manager.platform;

/**
 * Holds the single PayPlatformManager instance.
 */
final class SingletonHolder {
    /**
     * Built once, when this holder class is initialized. The JVM runs class initialization on one
     * thread only.
     */
    private static PayPlatformManager instance = new PayPlatformManager((byte) 0);

}
