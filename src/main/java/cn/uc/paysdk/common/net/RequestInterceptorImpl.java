/*
 * Request interceptor for Apache HttpClient whose process method leaves the request and context
 * untouched, so adding it to a client changes no outgoing headers.
 */
package cn.uc.paysdk.common.net;

import com.edog.ELibrary;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

final class RequestInterceptorImpl implements HttpRequestInterceptor {
	static {
		ELibrary.getLibrary().i1("OTE=");
	}

	@Override
	public void process(HttpRequest request, HttpContext httpContext)
			throws HttpException, IOException {
	}

}
