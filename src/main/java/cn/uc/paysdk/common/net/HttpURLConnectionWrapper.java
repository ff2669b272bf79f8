/*
 * Holds per-request state for the java.net.HttpURLConnection path: mHttpRespCode starts at 500 and
 * mIsCancel at false. getBodyStrByPostHttpUrlConnection returns null for any context, URL and
 * payload. getHttpRespCode returns 0 rather than the stored code, and
 * disableConnectionReuseIfNecessary does nothing.
 */
package cn.uc.paysdk.common.net;

import android.content.Context;

import com.edog.ELibrary;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;

/**
 * http urlconnection连接类
 * @see java.net.HttpURLConnection
 */
public class HttpURLConnectionWrapper {
	/**
	 * Http请求返回接口异常
	 */
	private int mHttpRespCode = 500;

	private boolean mIsCancel = false;

	static {
		ELibrary.getLibrary().i1("OTU=");
	}

	/**
	 * UCPAY服务器返回结果
	 * 
	 * @param context 系统上下文
	 * @param respondUri 请求的url
	 * @param outData 请求参数byte数组
	 * @return byte[] 返回的结果字节信息
	 */
	public byte[] getBodyStrByPostHttpUrlConnection(Context context,
			String respondUri, byte[] outData)
			throws ClientProtocolException, IOException {
		
			return null;
	}

	private void disableConnectionReuseIfNecessary() {
	}

	/**
	 * 获取底层http连接(HttpURLConnection)的请求响应码
	 * @return int
	 */
	public int getHttpRespCode() {
		return 0;
	}
}
