package com.alipay.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.edog.ELibrary;

final class ReportTask implements Runnable {
    final DataReporter owner;
    final DataReportRequest request;

    static {
        ELibrary.getLibrary().i1("MjM5");
    }

    /**
     * Carries one request from DataReporter.report onto the worker thread that report starts.
     */
    ReportTask(DataReporter owner, DataReportRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
    }
}
