package cn.uc.paysdk.common.dns;

import android.util.Log;

import com.edog.ELibrary;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class RequestUCDNSAsyncTask implements Runnable {
  static {
    ELibrary.getLibrary().i1("ODQ=");
  }

  private static final String CLASS_NAME = "RequestUCDNSAsyncTask";

  /**
   * 连接和读取超时(ms)
   */
  private static final int TIMEOUT = 15000;

  private OnCompleteListener listener;

  private String dnsUrl;

  private String hostName;

  private boolean isCancel = false;

  public static interface OnCompleteListener {
    public void onComplete(RequestUCDNSAsyncTask task, String ip);

    public void onError(RequestUCDNSAsyncTask task);
  }

  /**
   * dnsUrl is the resolver endpoint to query and hostName is the host name to look up, as
   * UCDNSHelper.requestUCDNSForIP passes them.
   */
  public RequestUCDNSAsyncTask(String dnsUrl, String hostName) {
    this.dnsUrl = dnsUrl;
    this.hostName = hostName;
  }

  public void setOnCompleteListener(OnCompleteListener listener) {
    this.listener = listener;
  }

  /**
   * Asks dnsUrl?host=hostName; the resolver answers the IP as plain text, or an HTTP error for an
   * unknown host. A valid IP goes into UCDNSHelper's cache and is reported by onComplete; anything
   * else, a cancelled task included, is reported once by onError.
   */
  @Override
  public void run() {
    String ip = null;
    HttpURLConnection conn = null;
    try {
      if (!isCancel) {
        conn = (HttpURLConnection) new URL(dnsUrl + "?host=" + URLEncoder.encode(hostName, "UTF-8"))
                .openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
          BufferedReader reader =
                  new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
          ip = reader.readLine();
          reader.close();
        }
      }
    } catch (Exception e) {
      Log.w(CLASS_NAME, "run dnsUrl: " + dnsUrl + " url: " + hostName + " " + e);
    } finally {
      if (conn != null) {
        conn.disconnect();
      }
    }

    if (!isCancel && UCDNSHelper.isIP(ip)) {
      synchronized (UCDNSHelper.class) {
        UCDNSHelper.mapUnusedIpAddress.remove(hostName);
        UCDNSHelper.mapIpAddress.put(hostName, ip);
      }
      listener.onComplete(this, ip);
    } else {
      listener.onError(this);
    }
  }

  public void cancel() {
    this.isCancel = true;
  }
}
