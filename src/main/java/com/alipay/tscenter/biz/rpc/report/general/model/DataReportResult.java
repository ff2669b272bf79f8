package com.alipay.tscenter.biz.rpc.report.general.model;

/**
 * 数据上报结果
 */
public class DataReportResult {
}
