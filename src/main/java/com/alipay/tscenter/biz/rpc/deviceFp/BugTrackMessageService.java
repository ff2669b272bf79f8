/*
 * Declares a single call that takes log content as a string and returns a string answer.
 */
package com.alipay.tscenter.biz.rpc.deviceFp;

/**
 * 日志上报RPC服务，返回JSON文本
 */
public interface BugTrackMessageService {
    String logCollect(String content);
}
