package com.alipay.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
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

    /**
     * Calls the data report service and hands its answer to DataReporter.report; a call that fails
     * or brings no answer hands over a result that says the report was not taken.
     */
    @Override
    public final void run() {
        DataReportResult result = null;
        try {
            result = this.owner.dataReportService.reportData(this.request);
        } catch (Throwable e) {
        }
        DataReporter.lastResult = result != null ? result : new DataReportResult();
    }
}
