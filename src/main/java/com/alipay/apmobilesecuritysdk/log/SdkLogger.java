/*
 * Offers static logging entry points for an event with message and info, for a bare message and
 * for a Throwable, plus a private helper that takes the same four event arguments and returns a
 * TraceRecord. A fixed string goes to ELibrary's i1 when the class loads.
 */
package com.alipay.apmobilesecuritysdk.log;

import android.content.Context;

import com.alipay.security.mobile.util.trace.TraceRecord;
import com.edog.ELibrary;

/**
 * 日志工具类
 */
public final class SdkLogger {
    static {
        ELibrary.getLibrary().i1("MjE4");
    }

    public static void logEvent(Context context, String event, String message, String info) {
    }

    public static void logMessage(String message) {
    }

    public static void logError(Throwable exception) {
    }

    private static TraceRecord createRecord(Context context, String event, String message, String info) {
        return null;
    }
}
