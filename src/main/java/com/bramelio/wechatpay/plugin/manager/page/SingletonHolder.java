package com.bramelio.wechatpay.plugin.manager.page;

/**
 * Holds the single PageManager instance.
 */
final class SingletonHolder {
    /**
     * Built once, when this holder class is initialized. The JVM runs class initialization on one
     * thread only.
     */
    private static PageManager instance = new PageManager((byte) 0);
}
