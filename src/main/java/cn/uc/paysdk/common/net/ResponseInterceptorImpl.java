/*
 * Response interceptor for Apache HttpClient whose process method returns without reading or
 * changing the response or the context. Registering it leaves responses as they were.
 */
package cn.uc.paysdk.common.net;

import com.edog.ELibrary;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.protocol.HttpContext;

final class ResponseInterceptorImpl implements HttpResponseInterceptor {

	static {
		ELibrary.getLibrary().i1("OTI=");
	}

	@Override
	public void process(HttpResponse httpResponse, HttpContext httpContext)
			throws HttpException, IOException {

	}

}
