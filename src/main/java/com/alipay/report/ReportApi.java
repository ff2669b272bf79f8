/*
 * Declares two reporting calls: report turns a DataReportRequest into a DataReportResult and may
 * throw InterruptedException, while submitLog takes text content, answers with a boolean and may
 * throw JSONException.
 */
package com.alipay.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * 上报接口
 */
public interface ReportApi {
    DataReportResult report(DataReportRequest request) throws InterruptedException;

    boolean submitLog(String content) throws JSONException;
}
