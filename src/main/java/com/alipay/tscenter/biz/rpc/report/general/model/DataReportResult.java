/*
 * Result model with one success flag, read through isSuccess and false by default.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

/**
 * 数据上报结果
 */
public class DataReportResult {
    /** Whether the gateway took the report; false when the call failed. */
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
