package cn.uc.paysdk.common.dns;

import com.edog.ELibrary;

public class RequestUCDNSAsyncTask implements Runnable {
  static {
    ELibrary.getLibrary().i1("ODQ=");
  }

  private static final String CLASS_NAME = "RequestUCDNSAsyncTask";

  private OnCompleteListener listener;

  private String dnsUrl;

  private String url;

  private boolean isCancel = false;

  public static interface OnCompleteListener {
    public void onComplete(RequestUCDNSAsyncTask task, String sourceUrl);

    public void onError(RequestUCDNSAsyncTask task);
  }

  /**
   * dnsUrl is the resolver endpoint to query and url is the host name to look up, as
   * UCDNSHelper.requestUCDNSForIP passes them.
   */
  public RequestUCDNSAsyncTask(String dnsUrl, String url) {
    this.dnsUrl = dnsUrl;
    this.url = url;
  }

  public void setOnCompleteListener(OnCompleteListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
  }

  public void cancel() {
    this.isCancel = true;
  }
}
