package com.bramelio.wechatpay.plugin.manager.page;

/**
 * Page manager. Its single instance lives in this package's SingletonHolder.
 */
public final class PageManager {
    /**
     * used by SingletonHolder; the byte value is ignored
     */
    PageManager(byte b) {
    }
}
