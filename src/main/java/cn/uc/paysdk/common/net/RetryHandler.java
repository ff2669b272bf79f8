/*
 * Retry policy for Apache HttpClient that answers false for every IOException and attempt count,
 * so this handler never retries a failed request.
 */
package cn.uc.paysdk.common.net;

import com.edog.ELibrary;

import java.io.IOException;

import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.HttpContext;

final class RetryHandler implements HttpRequestRetryHandler {

	static {
		ELibrary.getLibrary().i1("ODg=");
	}

	@Override
	public boolean retryRequest(IOException exception, int count, HttpContext context) {

		return false;
	}

}
