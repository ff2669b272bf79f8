/*
 * Static helpers around order signing. sign takes a merchant id, a channel and a PayOrder.
 * toQueryString and parseQueryString move between a HashMap and a query string, encrypt and
 * decrypt pair a string with a key, and base64Encode takes a plain string. Loading the class calls
 * i1 on the shared ELibrary instance with a fixed string.
 */
package com.bramelio.wechatpay.plugin.manager.sign;

import com.edog.ELibrary;
import com.bramelio.wechatpay.plugin.model.order.PayOrder;

import java.util.HashMap;

public final class SignUtils {

    static {
        ELibrary.getLibrary().i1("NTUz");
    }

    public static String sign(String merchantId, String channel, PayOrder order) {
        return null;
    }


    public static String toQueryString(HashMap params) {
        return null;
    }

    public static String encrypt(String content, String key) {
        return null;
    }

    public static String decrypt(String encryptedContent, String key) {
        return null;
    }

    public static String base64Encode(String source) {
        return null;
    }

    public static HashMap parseQueryString(String queryString) {
        return null;
    }
}
