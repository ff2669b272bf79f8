/*
 * A record for one report, with string fields for request, session and device ids, app name, tag,
 * status, message and timestamp, plus a string map of extras. Tag, message and timestamp have
 * setters only; the other six fields have both a getter and a setter. A fixed string goes to
 * ELibrary's i1 when the class loads.
 */
package com.alipay.report.model;

import com.edog.ELibrary;

import java.util.Map;

public final class ReportRecord {
    private String appName;
    private String deviceId;
    private Map<String, String> extras;
    private String message;
    private String requestId;
    private String sessionId;
    private String status;
    private String tag;
    /**
     * Kept as a String, not a number or date type.
     */
    private String timestamp;

    static {
        ELibrary.getLibrary().i1("MjM4");
    }

    public final String getRequestId() {
        return null;
    }

    public final void setRequestId(String requestId) {
    }

    public final String getSessionId() {
        return null;
    }

    public final void setSessionId(String sessionId) {
    }

    public final String getDeviceId() {
        return null;
    }

    public final void setDeviceId(String deviceId) {
    }

    public final String getAppName() {
        return null;
    }

    public final void setAppName(String appName) {
    }

    public final void setExtras(Map<String, String> extras) {
    }

    public final Map<String, String> getExtras() {
        return null;
    }

    public final void setTag(String tag) {
    }

    public final String getStatus() {
        return null;
    }

    public final void setStatus(String status) {
    }

    public final void setMessage(String message) {
    }

    public final void setTimestamp(String timestamp) {
    }
}
