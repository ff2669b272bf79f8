/*
 * Holds an Apache HttpClient and an HttpPost, with 30-second request and read timeouts. The
 * constructors do nothing, so both fields stay null, requestByHttpPost always returns false and
 * disconnectRequest has no effect.
 */
package cn.uc.paysdk.common.net;

import android.content.Context;

import com.edog.ELibrary;

import java.util.HashMap;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class ApacheHttpUtils {
	/*** 请求超时 */
	public static final int REQUEST_TIMEOUT = 30 * 1000;
	/*** 等待数据 */
	public static final int SO_TIMEOUT = 30 * 1000;
	// 请求客户端
	private HttpClient client = null;
	// POST请求对象
	private HttpPost post = null;

	static {
		// Runs once, when the class is first loaded and before any constructor.
		ELibrary.getLibrary().i1("ODY=");
	}

	public ApacheHttpUtils(Context context) {
	}

	public ApacheHttpUtils() {
	}

	public boolean requestByHttpPost(String url, HashMap<String, Object> nameValuePairs) {
		// Returns false for every URL and parameter map, including null ones.
		return false;
	}

	/***
	 * 断开与服务器的连接
	 */
	public void disconnectRequest() {
	}
}
