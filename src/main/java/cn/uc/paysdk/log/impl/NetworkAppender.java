/*
 * Sends each formatted log event to the log server over HTTP. append hands the work to a shared
 * executor; appendSync formats the event on the caller's thread, resolves the host through
 * UCDNSHelper and posts to an IP-based URL, or to the plain URL when none is available.
 */
package cn.uc.paysdk.log.impl;

import android.text.TextUtils;

import cn.uc.paysdk.common.dns.UCDNSHelper;
import cn.uc.paysdk.common.utils.LogUploadUtil;
import cn.uc.paysdk.log.LogContext;
import cn.uc.paysdk.log.LogEvent;

import com.edog.ELibrary;

import java.io.IOException;
import java.util.concurrent.Executor;

import org.apache.http.client.ClientProtocolException;

/**
 * 用于往远程服务器发起请求的日志appender
 * 
 */
public class NetworkAppender extends FormatterAppender {

	/**
	 * Shared by all instances; setExecutor replaces it for every NetworkAppender at once.
	 */
	static Executor sNetworkExecutor = LogContext.NETWORK_EXECUTOR;

	static void setExecutor(Executor executor) {
		NetworkAppender.sNetworkExecutor = executor;
	}

	/**
	 * 日志服务器地址：系统属性 cn.uc.paysdk.log.url 可另指地址（如本机的服务），未设时用写定的地址
	 */
	static String getLogUrl() {
		// UploadTask reads the same address, so file uploads and single events go to one server.
		return System.getProperty("cn.uc.paysdk.log.url", "http://log.pay.example:8080/psdk/logv3.htm");
	}

	@Override
	public void append(LogContext logContext, final LogEvent logEvent) {
		sNetworkExecutor.execute(new Runnable() {
			static {
				ELibrary.getLibrary().i1("MTUw");
			}

			@Override
			public void run() {
				appendSync(logContext, logEvent);
			}
		});
	}

	@Override
	public void appendSync(final LogContext logContext, final LogEvent logEvent) {
		String logs = formatLog(logContext, logEvent);
		String currReqeustUrl = getLogUrl();
		String hostName = UCDNSHelper.getHostName(currReqeustUrl);
		// An empty string, from a missing formatter or a JSON error, is not sent.
		if(!TextUtils.isEmpty(logs)){
			String ip = UCDNSHelper.replaceHostURLToIpURL(currReqeustUrl);
		    // With no IP URL the post goes to the host URL, and a protocol or I/O failure asks the
		    // DNS helper to look the host up again.
		    if (TextUtils.isEmpty(ip)) {
		    	try {
					LogUploadUtil.postLogToRemoteServerByBatch(currReqeustUrl, logs);
				}catch(ClientProtocolException e){
					e.printStackTrace();	
					UCDNSHelper
					.requestUCDNSForIP(UCDNSHelper.getHostName(currReqeustUrl));
				} catch (IOException e) {
					e.printStackTrace();
					UCDNSHelper
					.requestUCDNSForIP(UCDNSHelper.getHostName(currReqeustUrl));
				} catch (java.lang.NullPointerException e) {
					e.printStackTrace();
				}catch(Exception e){
					e.printStackTrace();
				}
			}else{	
				if(UCDNSHelper.isIP(ip)){
					ip = UCDNSHelper.replaceHostURLToIpURL(currReqeustUrl,ip);
				}
				if(!TextUtils.isEmpty(ip)){
					try {
						LogUploadUtil.postLogToRemoteServerByBatch(ip, logs);
					}catch(ClientProtocolException e){
						// A failed post through an IP marks that IP as unused in the cache for
						// this host name.
						UCDNSHelper.setUnusedIPFromCacheByHostName(hostName, UCDNSHelper.getHostName(ip));
						e.printStackTrace();
					} catch (IOException e) {
						UCDNSHelper.setUnusedIPFromCacheByHostName(hostName, UCDNSHelper.getHostName(ip));
						e.printStackTrace();
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	protected String formatLog(LogContext logContext, LogEvent logEvent) {

		return mFormatter == null ? "" : mFormatter
				.format(logContext, logEvent);
	}

}
