/*
 * Encodes and decodes log text, with nativeDecodeLog as a separate decode entry point.
 */
package cn.uc.paysdk.log;

/**
 * 日志文件编码器
 */
public interface LogEncoder {

	String nativeDecodeLog(String message);

	String decode(String message);

	String encode(String message);
}
