package com.alipay.util.file;

/**
 * 日志文件管理器
 */
public final class LogFileManager {
}
