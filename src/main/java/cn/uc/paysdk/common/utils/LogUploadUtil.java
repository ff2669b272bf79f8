package cn.uc.paysdk.common.utils;

import com.edog.ELibrary;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;

/**
 * postLogToRemoteServerByBatch declares ClientProtocolException and IOException, so transport
 * failures can reach the caller as exceptions rather than only as false.
 */
public class LogUploadUtil {

	// JNI调用
	static {
		ELibrary.getLibrary().i1("MTEw");
	}

	/** 异常日至批量提交 */
	public static boolean postLogToRemoteServerByBatch(String ucgId,String logStr) throws ClientProtocolException, IOException {
		
		return false;
	}
	

}
