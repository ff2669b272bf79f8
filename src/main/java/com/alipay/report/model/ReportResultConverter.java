/*
 * One static call maps an RPC DataReportResult to a ReportRecord; ELibrary's i1 takes a fixed
 * string at class load.
 */
package com.alipay.report.model;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.edog.ELibrary;

public final class ReportResultConverter {
    static {
        ELibrary.getLibrary().i1("MjM3");
    }

    public static ReportRecord convertResult(DataReportResult result) {
        return null;
    }
}
