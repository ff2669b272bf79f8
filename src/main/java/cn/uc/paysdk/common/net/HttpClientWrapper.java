package cn.uc.paysdk.common.net;

import com.edog.ELibrary;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * httpclient包装工具类
 */
public class HttpClientWrapper {
	private static final int TIMEOUT = 10000;
	private static String mCustomUA;

	static {
		ELibrary.getLibrary().i1("OTA=");
	}

	private HttpClientWrapper() {
	}

	public static void setUseProxy(boolean isUseProxy) {
	}

	public static DefaultHttpClient getHttpClient() {
		return null;
	}

	public static DefaultHttpClient getSimpleHttpClient() {
		return null;
	}

	private static DefaultHttpClient createHttpClient() {
		return null;

	}

	private static DefaultHttpClient createSimpleHttpClient() {
		return null;

	}

	private static String getCustomUA(boolean isSimpleUA) {
		return null;
	}
}
