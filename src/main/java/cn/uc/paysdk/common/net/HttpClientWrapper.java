/*
 * Static factory for Apache DefaultHttpClient instances. Only getSimpleHttpClient builds a real
 * client, by way of createSimpleHttpClient. getHttpClient, createHttpClient and getCustomUA return
 * null, and setUseProxy has no effect. Each call to getSimpleHttpClient returns a new client, so
 * callers share no connection state.
 */
package cn.uc.paysdk.common.net;

import com.edog.ELibrary;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * httpclient包装工具类
 */
public class HttpClientWrapper {
	private static final int TIMEOUT = 10000;
	private static String mCustomUA;

	static {
		ELibrary.getLibrary().i1("OTA=");
	}

	/**
	 * The private constructor means the class is used only through its static methods.
	 */
	private HttpClientWrapper() {
	}

	public static void setUseProxy(boolean isUseProxy) {
	}

	public static DefaultHttpClient getHttpClient() {
		return null;
	}

	public static DefaultHttpClient getSimpleHttpClient() {
		return createSimpleHttpClient();
	}

	private static DefaultHttpClient createHttpClient() {
		return null;

	}

	private static DefaultHttpClient createSimpleHttpClient() {
		// Both the connect timeout and the socket-read timeout take TIMEOUT, which is 10 000 ms. A
		// connect slower than 10 s, or a gap of more than 10 s between reads, raises an exception.
		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
		HttpConnectionParams.setSoTimeout(params, TIMEOUT);
		return new DefaultHttpClient(params);

	}

	private static String getCustomUA(boolean isSimpleUA) {
		return null;
	}
}
