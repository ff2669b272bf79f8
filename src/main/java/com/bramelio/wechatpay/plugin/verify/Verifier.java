/*
 * Static check over an order id, app id and mhtSign that returns false for any input.
 */
package com.bramelio.wechatpay.plugin.verify;

import com.edog.ELibrary;

public final class Verifier {
    static {
        ELibrary.getLibrary().i1("NTMw");
    }

    public static boolean verify(String orderId, String appId, String mhtSign) {
        return false;
    }
}
