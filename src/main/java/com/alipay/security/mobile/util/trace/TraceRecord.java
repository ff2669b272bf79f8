package com.alipay.security.mobile.util.trace;

/**
 * 跟踪日志记录
 */
public final class TraceRecord {
}
