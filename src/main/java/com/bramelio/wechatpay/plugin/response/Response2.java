/*
 * Serializable result record with public fields for the status code, response code and message,
 * error code, raw data, a version code and an untyped extras map; reference fields start null and
 * the ints start at zero.
 */
package com.bramelio.wechatpay.plugin.response;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.HashMap;

public final class Response2 implements Serializable {
    public String data = null;
    public String errorCode = null;
    public HashMap extras = null;
    public String respCode = null;
    public String respMsg = null;
    public int statusCode;
    public int versionCode;

    static {
        ELibrary.getLibrary().i1("NTM0");
    }

    @Override
    public final String toString() {
        return null;
    }
}
