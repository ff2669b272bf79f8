/*
 * Hands out the shared DataReporter as a ReportApi, so the Context and URL of the first call
 * decide how it is built.
 */
package com.alipay.report;

import android.content.Context;

import com.edog.ELibrary;

public final class ReportClientFactory {
    static {
        ELibrary.getLibrary().i1("MjQw");
    }

    public static ReportApi createClient(Context context, String url) {
        return DataReporter.getInstance(context, url);
    }
}
