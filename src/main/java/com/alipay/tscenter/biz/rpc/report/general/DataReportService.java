/*
 * Declares one service call that turns a DataReportRequest into a DataReportResult for the caller.
 */
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * 数据上报RPC服务
 */
public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
