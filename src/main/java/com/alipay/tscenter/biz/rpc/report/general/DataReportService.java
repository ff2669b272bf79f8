package com.alipay.tscenter.biz.rpc.report.general;

/**
 * 数据上报RPC服务
 */
public interface DataReportService {
}
