/*
 * Entry point for POST requests, built around a Context and an HttpURLConnectionWrapper that the
 * constructor creates. Each instance also holds a user agent, an HttpClient slot, a cancel flag
 * and a response code that starts at 500. The constants give a 15 000 ms normal timeout and a 40
 * 000 ms wap timeout, UTF-8, gzip and form encoding, and header names. getBodyStrByPostEx and the
 * private POST helpers return null, getRespCode and getTIMEOUT return 0, buildDefalutHttpClient
 * returns null and checkAndSettingProxy does nothing.
 */
package cn.uc.paysdk.common.net;

import android.content.Context;

import cn.uc.paysdk.common.dns.UCDNSLog;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * UCPAY请求工具类<BR>
 */
public class HttpConnection {
	/**
	 * 错误消息类标志字符串
	 */
	private static final String CLASS_NAME = "HttpConnection";

	/**
	 * 超时(ms)
	 */
	private static final int TIMEOUT = 15000;

	/**
	 * ct wap模式 超时(ms)
	 */
	private static final int TIMEOUT_CMWAP = 40000;

	/**
	 * User-Agent
	 */
	private String mUserAgent = "";
	/**
	 * 上下文
	 */
	private Context mContext = null;
	/**
	 * HTTPUrlConnection方式连接对象
	 */
	private HttpURLConnectionWrapper mHttpURLConn = null;
	/**
	 * HttpClient方式连接对象
	 */
	private HttpClient mHttpClient = null;
	/**
	 * 指明是否进行取消操作
	 */
	private boolean mIsCancel = false;
	/**
	 * 请求返回接口异常
	 */
	private int mRespCode = 500;
	/**
	 * 编码
	 */
	private static final String CHARSET_UTF8 = "UTF-8";
	
	private static final String ACCEPT_ENCODING_GZIP="gzip";
	
	private static final String CONTENT_TYPE_X_WWW_FORM_URLENCODED="application/x-www-form-urlencoded";
	
	private static final String HEADER_HOST="Host";
	
	private static final String HEADER_ACCEPT_ENCODING="Accept-Encoding";

	static {
		// Runs once, when HttpConnection is first loaded and before the constructor.
		ELibrary.getLibrary().i1("OTQ=");
	}

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public HttpConnection(Context context) {
		this.mContext = context;
		// Each HttpConnection owns its own wrapper, so the cancel flag and response code are not
		// shared between instances.
		this.mHttpURLConn = new HttpURLConnectionWrapper();
	}
	
	/**
	 * 构造HttpClient方式连接对象
	 * 
	 * @param context
	 *            .
	 * @return DefaultHttpClient.
	 */
	protected static DefaultHttpClient buildDefalutHttpClient(Context context,
			String userAgent) {
		
			// Returns null for every context and user agent.
			return null;
	}

	/**
	 * 设置代理uri
	 * 
	 * @param httpClient
	 * @param ctx
	 */
	private static void checkAndSettingProxy(DefaultHttpClient httpClient,
			Context ctx) {
	}

	/**
	 * 获得http POST 方式请求的返回结果
	 */
	public byte[] getBodyStrByPostEx(String url,
			Map<String, String> parameters, UCDNSLog ucDnsLog)
			throws ClientProtocolException, IOException {
		
			// Returns null for every URL, parameter map and log object, so callers get no body and
			// no exception.
			return null;
	}

	/**
	 * 获取请求响应码
	 * @return int
	 */
	public int getRespCode() {
		// Returns 0 whatever mRespCode holds, even though that field starts at 500.
		return 0;
	}
	
	/**
	 * Wraps an HttpEntity. getContent returns null and getContentLength reports -1, which in
	 * Apache HttpClient means the length is unknown.
	 */
	private static class GzipDecompressingEntity extends HttpEntityWrapper{
		static {
			ELibrary.getLibrary().i1("OTM=");
		}

		public GzipDecompressingEntity(HttpEntity entity) {
			super(entity);
		}

		@Override
		public InputStream getContent() throws IOException, IllegalStateException {
			return null;
		}

		@Override
		public long getContentLength() {
			return -1;
		}
	}

	private byte[] getBodyStrByPost(String url, String parameters,
			Map<String, String> proHeadInfo)
			throws ClientProtocolException, IOException {
		// Returns null for any URL, parameter string and header map.
		return null;
	}

	/**
	 * 以POST方式处理请求,除了主体参数外还可以添加协议头参数
	 * 
	 * @param url
	 *            请求的url.
	 * @param parameters
	 *            请求的参数 .
	 * @param proHeadInfo
	 *            The pro head info.
	 * @return byte[].
	 */
	private byte[] getBodyStrByPostHttpClient(
			String url, String parameters, Map<String, String> proHeadInfo)
			throws ClientProtocolException, IOException {
		// Returns null; the proHeadInfo headers are not applied.
		return null;
	}

	/**
	 * 以POST方式处理请求,除了主体参数外还可以添加协议头参数
	 * 
	 * @param url
	 *            请求的url.
	 * @param parameters
	 *            请求的参数 .
	 * @param proHeadInfo
	 *            The pro head info.
	 * @return byte[].
	 */
	private byte[] getBodyByHttpClientPost(String url, String parameters,
			Map<String, String> proHeadInfo)
			throws ClientProtocolException, IOException,
			NullPointerException {
		// Returns null; besides the I/O exceptions, it declares NullPointerException.
		return null;
	}
	
	/**
	 * 获得超时时间
	 * 
	 * @param context
	 *            .
	 * @return int.
	 */
	public static int getTIMEOUT(Context context) {
		
			// Returns 0 for any context; neither TIMEOUT nor TIMEOUT_CMWAP is read.
			return 0;
	}
}
