/*
 * Holds a Response2 supplied at construction and offers three request forms: a URL with a
 * parameter map, an action with a text body, and an action with a form map. As shown, every
 * request method and getResponse returns null.
 */
package com.bramelio.wechatpay.plugin.request;

import com.edog.ELibrary;

import com.bramelio.wechatpay.plugin.response.Response2;

import java.util.HashMap;

public final class ResponseHandler {
    /**
     * Set only by the constructor, which accepts any value, null included.
     */
    private Response2 response = null;

    static {
        ELibrary.getLibrary().i1("NTM2");
    }

    public ResponseHandler(Response2 response2) {
        this.response = response2;
    }

    public final Response2 request(String reqUrl, HashMap param) {
        return null;
    }

    public final Response2 requestText(String action, String text) {
        return null;
    }

    public final Response2 requestForm(String action, HashMap param) {
        return null;
    }

    public final Response2 getResponse() {
        return null;
    }

    private static String[] splitString(String str) {
        return null;
    }
}
