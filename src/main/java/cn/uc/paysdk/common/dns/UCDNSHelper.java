/*
 * Resolves host names through HTTP queries instead of the system resolver, and rewrites URLs to
 * use the resolved IP. On a cache miss, requestUCDNSForIP runs three RequestUCDNSAsyncTask queries
 * in parallel, blocks until all three report, then rereads the cache those tasks fill. The
 * replaceHostURLToIpURL overloads swap a URL's host for a cached or given IP.
 * setUnusedIPFromCacheByHostName moves a failing IP out of the good cache so the next lookup
 * queries again. Every access to the two maps in these classes holds the UCDNSHelper class lock.
 */
package cn.uc.paysdk.common.dns;

import android.text.TextUtils;
import android.util.Log;

import com.edog.ELibrary;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UCDNSHelper {

  private static final String UCDNS_URL_CHINA_MOBILE = "http://203.0.113.1:8080/httpdns/request"; // 中国移动

  private static final String UCDNS_URL_CHINA_UNICOM = "http://203.0.113.3:8080/httpdns/request"; // 中国联通

  private static final String UCDNS_URL_CHINA_TELECOM = "http://203.0.113.2:8080/httpdns/request";// 中国电信

  /**
   * 系统属性: 设了时三个查询都发往这一地址 (如本机的解析服务), 不设时用上面三个地址
   */
  private static final String UCDNS_URL_PROPERTY = "ucdns.url";

  private static Pattern mIPPattern = Pattern
          .compile("([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}");

  /**
   * 简单的内存Cache
   */
  static Map<String, String> mapIpAddress = new HashMap<String, String>();
  /**
   * Hosts whose IP was marked unusable, mapped to that IP. A later successful query for the host
   * removes its entry here.
   */
  static Map<String, String> mapUnusedIpAddress = new HashMap<String, String>();

  @SuppressWarnings("deprecation")
  public static void addStat(boolean success, String url, UCDNSLog log, String reason) {
    // A null log is ignored. An unparsable url is stored whole as the host name.
    if (log != null) {
      try {
        URL aUrl = new URL(url);
        log.setHostName(aUrl.getHost());
      } catch (MalformedURLException e) {
        e.printStackTrace();
        log.setHostName(url);
      }
      log.setResult(success);
      log.setReason(reason);
    }
  }

  /**
   * 根据URl获取域名
   */
  public static String getHostName(String url) {
    // Stays empty when url cannot be parsed, so the result is "" rather than null.
    String result = "";

    try {
      URL aUrl = new URL(url);
      result = aUrl.getHost();
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }

    return result;
  }

  /**
   * 从内存中读取对应目标的ip地址
   * 
   * @return 可以为null
   */
  public static synchronized String getIPFromCacheByHostName(String hostName) {
    if (mapIpAddress.containsKey(hostName)) {
      return mapIpAddress.get(hostName);
    }
    return null;
  }

  /**
   * 从内存中读取对应目标不可用的ip地址
   * 
   * @return 可以为null
   */
  public static synchronized String getUnusedIPFromCacheByHostName(String hostName) {
    if (mapUnusedIpAddress.containsKey(hostName)) {
      return mapUnusedIpAddress.get(hostName);
    }
    return null;
  }

  /**
   * 判断是否是IP地址
   */
  public static boolean isIP(String strIp) {
    boolean result = false;
    if (TextUtils.isEmpty(strIp)) {
      return result;
    }

    if (strIp.length() < 7 || strIp.length() > 15) {
      return result;
    }

    Matcher matcher = mIPPattern.matcher(strIp);
    result = matcher.matches();
    return result;
  }

  /**
   * Returns null for a malformed URL or an uncached host, and the input unchanged when the host is
   * already an IP. Only the first occurrence of the host text, the URL's host, is swapped; the path
   * and query keep theirs.
   */
  @SuppressWarnings("deprecation")
  public static String replaceHostURLToIpURL(String originUrlStr) {
    String resultUrl = originUrlStr;
    URL originUrl = null;
    try {
      originUrl = new URL(originUrlStr);
    } catch (MalformedURLException e1) {
      Log.w("UCDNSHelper", "replaceHostURLToIpURL originUrlStr: " + originUrlStr);
      e1.printStackTrace();
      resultUrl = null;
      return resultUrl;
    }

    final String originHost = originUrl.getHost();
    // A host that is already an IP leaves resultUrl as the input.
    if (!isIP(originHost)) {
      final String replacementIP = getIPFromCacheByHostName(originHost);
      if (replacementIP == null) {
        resultUrl = null;
      } else {
        resultUrl = originUrlStr.replaceFirst(Pattern.quote(originHost),
                Matcher.quoteReplacement(replacementIP));
      }
    }
    return resultUrl;
  }

  /**
   * Unlike the one-argument form, a null IP or an unparsable URL returns the input unchanged,
   * never null.
   */
  public static String replaceHostURLToIpURL(String targetUrlStr, String replacementIP) {
    String resultUrl = targetUrlStr;
    if (replacementIP != null) {
      URL originUrl = null;
      try {
        originUrl = new URL(targetUrlStr);
      } catch (MalformedURLException e1) {
        Log.w("UCDNSHelper", " replaceHostURLToIpURL originUrlStr: " + targetUrlStr
                + " replacementIP: " + replacementIP);
        e1.printStackTrace();
        return targetUrlStr;
      }

      final String originHost = originUrl.getHost();
      if (!isIP(originHost)) {
        resultUrl = targetUrlStr.replaceFirst(Pattern.quote(originHost),
                Matcher.quoteReplacement(replacementIP));
      }
    }
    return resultUrl;
  }

  /**
   * Falls back to the given URL when no IP is cached, the host is already an IP, or the rewritten
   * text fails to parse.
   */
  public static URL replaceHostURLToIpURL(URL originUrl) {
    URL resultUrl = originUrl;

    final String originUrlStr = originUrl.toString();
    String targetUrlStr = replaceHostURLToIpURL(originUrlStr);
    if (targetUrlStr != null && !originUrlStr.equals(targetUrlStr)) {
      try {
        resultUrl = new URL(targetUrlStr);
      } catch (MalformedURLException e1) {
        Log.w("UCDNSHelper", " replaceHostURLToIpURL originUrlStr: " + targetUrlStr);
        e1.printStackTrace();
      }
    }
    return resultUrl;
  }

  public static URL replaceHostURLToIpURL(URL originUrl, String replacementIP) {
    URL resultUrl = originUrl;

    final String originUrlStr = originUrl.toString();
    String targetUrlStr = replaceHostURLToIpURL(originUrlStr, replacementIP);
    // The string overload never returns null here, so equals needs no null guard. Equal text means
    // nothing was replaced.
    if (!originUrlStr.equals(targetUrlStr)) {
      try {
        resultUrl = new URL(targetUrlStr);
      } catch (MalformedURLException e1) {
        Log.w("UCDNSHelper", " replaceHostURLToIpURL targetUrlStr: " + targetUrlStr
                + " replacementIP: " + replacementIP);
        e1.printStackTrace();
      }
    }
    return resultUrl;
  }

  // 查询UCNDS
  public static String requestUCDNSForIP(String hostName) {
    /**
     * 开始执行操作
     */
    String result = null;
    Log.d("UCDNS", "UCDNSHelper# requestUCDNSForIP hostName: " + hostName);
    // An IP host skips everything and returns null, not the IP itself.
    if (!isIP(hostName)) {
      result = getIPFromCacheByHostName(hostName);
      // On a cache miss, all three resolver endpoints are queried at once. When the ucdns.url
      // system property is set, all three queries go to that one address.
      if (TextUtils.isEmpty(result)) {
        RequestUCDNSAsyncTask chinaTelecomTask =
                new RequestUCDNSAsyncTask(System.getProperty(UCDNS_URL_PROPERTY,
                        UCDNS_URL_CHINA_TELECOM), hostName);
        RequestUCDNSAsyncTask chinaMobileTask =
                new RequestUCDNSAsyncTask(System.getProperty(UCDNS_URL_PROPERTY,
                        UCDNS_URL_CHINA_MOBILE), hostName);
        RequestUCDNSAsyncTask chinaUnicomTask =
                new RequestUCDNSAsyncTask(System.getProperty(UCDNS_URL_PROPERTY,
                        UCDNS_URL_CHINA_UNICOM), hostName);
        final Object lock = new Object();
        RequestUCDNSAsyncTask.OnCompleteListener listener =
                new RequestUCDNSAsyncTask.OnCompleteListener() {
                  // Must equal the number of tasks sharing this listener. The waiting thread is
                  // woken only when the count reaches zero, after every task has reported success
                  // or failure.
                  int mRunningUCDNRequestTaskCount = 3;

                  static {
                    ELibrary.getLibrary().i1("ODEx");
                  }

                  @Override
                  public void onComplete(RequestUCDNSAsyncTask task, String result) {
                    // The task calls onComplete only with an IP it has already cached, so result
                    // is non-null here.
                    if (result != null) {
                      // 取消该任务
                      task.cancel();
                    }

                    // 通知返回
                    synchronized (lock) {
                      mRunningUCDNRequestTaskCount -= 1;
                      addStat(task, mRunningUCDNRequestTaskCount);
                      if (mRunningUCDNRequestTaskCount == 0) {
                        lock.notify();
                      }
                    }
                  }

                  @Override
                  public void onError(RequestUCDNSAsyncTask task) {
                    synchronized (lock) {
                      mRunningUCDNRequestTaskCount -= 1;
                      addStat(task, mRunningUCDNRequestTaskCount);
                      if (mRunningUCDNRequestTaskCount == 0) {
                        lock.notify();
                      }
                    }
                  }

                  private void addStat(RequestUCDNSAsyncTask task, int runningTaskCount) {
                  }
                };

        // One listener serves all three tasks, so its counter is shared and changed only under
        // lock.
        chinaTelecomTask.setOnCompleteListener(listener);
        chinaMobileTask.setOnCompleteListener(listener);
        chinaUnicomTask.setOnCompleteListener(listener);

        try {
          // The threads start while lock is held, so no task can report before wait releases it.
          synchronized (lock) {
          Thread chinaTelecomThread = new Thread(chinaTelecomTask);
          chinaTelecomThread.start();

          Thread chinaMobileThread = new Thread(chinaMobileTask);
          chinaMobileThread.start();

          Thread chinaUnicomThread = new Thread(chinaUnicomTask);
          chinaUnicomThread.start();// 同步挂起主线程，执行子线程，并等待执行完毕

            // Blocks until the third report. Each task caps its connect and its read at 15 seconds
            // apiece, which bounds the wait.
            lock.wait();
          }
        } catch (Exception e) {
          // An interrupted wait still falls through to the cache read, which may then return null.
          e.printStackTrace();
        }

        // Reads the cache instead of a callback value. If several tasks succeed, the last one to
        // write wins, and if none succeeded this is null.
        result = getIPFromCacheByHostName(hostName);
      }
    }
    return result;
  }

  /**
   * Afterwards the host has no good IP, so getIPFromCacheByHostName returns null and the next
   * requestUCDNSForIP queries again. Any earlier unused IP for the host is replaced.
   */
  public synchronized static void setUnusedIPFromCacheByHostName(String hostName, String ip) {
    if (mapUnusedIpAddress.containsKey(hostName)) {
      mapUnusedIpAddress.remove(hostName);
    }

    if (mapIpAddress.containsKey(hostName)) {
      mapIpAddress.remove(hostName);
    }

    mapUnusedIpAddress.put(hostName, ip);
  }
}
