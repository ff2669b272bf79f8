/*
 * Plain holder for one lookup outcome: the host name, whether it succeeded, and a failure reason,
 * filled in by UCDNSHelper.addStat.
 */
package cn.uc.paysdk.common.dns;

import com.edog.ELibrary;

public class UCDNSLog {
  static {
    ELibrary.getLibrary().i1("ODU=");
  }

  /**
   * 目标域名
   */
  private String hostName;

  /**
   * 是否请求成功
   */
  private boolean result;

  /**
   * 失败原因
   */
  private String reason;

  public void setResult(boolean res) {
    result = res;
  }

  public void setHostName(String name) {
    hostName = name;
  }
  
  public void setReason(String reason) {
	  this.reason = reason;
  }

  public String getHostName() {
    return hostName;
  }

  /**
   * Stays false until setResult(true) is called.
   */
  public boolean isSuccess() {
    return result;
  }
  
  public String getReason() {
	  return reason;
  }
}
