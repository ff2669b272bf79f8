/*
 * Holds an apdid, a client key and a token, all set together by the one constructor, with a fixed
 * string passed to ELibrary's i1 when the class loads.
 */
package com.alipay.apmobilesecuritysdk.token;

import com.edog.ELibrary;

/**
 * Token信息封装
 */
public final class TokenInfo {
    /**
     * The empty-string start values are replaced by the constructor, so passing null for an
     * argument leaves that field null.
     */
    private String apdid = "";
    private String clientKey = "";
    private String token = "";

    static {
        ELibrary.getLibrary().i1("MjI0");
    }

    public TokenInfo(String apdid, String clientKey, String token) {
        this.apdid = apdid;
        this.clientKey = clientKey;
        this.token = token;
    }

    public final String getToken() {
        return null;
    }

    public final String getApdid() {
        return null;
    }

    public final String getClientKey() {
        return null;
    }
}
