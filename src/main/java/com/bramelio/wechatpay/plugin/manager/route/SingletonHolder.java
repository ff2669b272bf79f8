package com.bramelio.wechatpay.plugin.manager.route;

/**
 * Holds the single PageRouter instance.
 */
final class SingletonHolder {
    /**
     * Uses the package-private PageRouter(byte) constructor, whose byte value is ignored.
     */
    private static PageRouter instance = new PageRouter((byte) 0);

}
