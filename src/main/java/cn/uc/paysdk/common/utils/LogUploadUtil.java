/*
 * Posts a batch of log text to the given URL as a UTF-8 JSON request body and reports whether the
 * server answered HTTP 200.
 */
package cn.uc.paysdk.common.utils;

import cn.uc.paysdk.common.net.HttpClientWrapper;

import com.edog.ELibrary;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class LogUploadUtil {

	// JNI调用
	static {
		ELibrary.getLibrary().i1("MTEw");
	}

	/** 异常日至批量提交 */
	public static boolean postLogToRemoteServerByBatch(String url,String logStr) throws ClientProtocolException, IOException {
		// url为日志服务器地址，日志以JSON文本POST过去，服务器答200即成功
		DefaultHttpClient client = HttpClientWrapper.getSimpleHttpClient();
		try {
			HttpPost post = new HttpPost(url);
			StringEntity entity = new StringEntity(logStr, "UTF-8");
			// Setting the type explicitly also declares the charset, matching the UTF-8 bytes the
			// entity was built from.
			entity.setContentType("application/json; charset=UTF-8");
			post.setEntity(entity);
			HttpResponse response = client.execute(post);
			return response.getStatusLine().getStatusCode() == HttpStatus.SC_OK;
		} finally {
			// Runs whether execute returns or throws, releasing the client's connections; a
			// non-200 status returns false, while network failures propagate as IOException.
			client.getConnectionManager().shutdown();
		}
	}
	

}
