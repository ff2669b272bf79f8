package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.LogEncoder;

import com.edog.ELibrary;

/**
 * 日志文件加密实现类
 */
public class M9LogEncoder implements LogEncoder {

	static {
		ELibrary.getLibrary().i1("ODE5");
	}

	/**
	 * 解密日志文件
	 */
	@Override
	public String nativeDecodeLog(String message) {
		// Decoding has two entry points, nativeDecodeLog and decode; encode goes the other way.
		return null;
	}

	/**
	 * 解密日志文件
	 */
	@Override
	public String decode(String message) {
		return null;
	}

	/**
	 * 加密日志文件
	 */
	@Override
	public String encode(String message) {
		return null;
	}


}
