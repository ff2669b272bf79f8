/*
 * Decides from a file path whether that log file gets uploaded.
 */
package cn.uc.paysdk.log.impl;

/**
 * 判断日志文件是否需要上传
 */
public interface UploadFilter {

	boolean filter(String aPath);
}
