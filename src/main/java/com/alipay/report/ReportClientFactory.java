package com.alipay.report;

import android.content.Context;

import com.alipay.security.mobile.util.report.client.ReportClient;
import com.edog.ELibrary;

public final class ReportClientFactory {
    static {
        // Runs once at class initialization, before createClient is first invoked.
        ELibrary.getLibrary().i1("MjQw");
    }

    public static ReportClient createClient(Context context, String url) {
        return null;
    }
}
