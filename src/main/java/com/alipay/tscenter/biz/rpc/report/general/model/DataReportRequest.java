/*
 * Request model carrying one string of data, set through setData.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

/**
 * 数据上报请求
 */
public class DataReportRequest {
    /** The report's data. */
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
