/*
 * Mutable holder for one callback result: an int status, a data string, a message, a trade id and
 * an int type. The constants give string codes for operation success or failure and int types for
 * init, pay and exit callbacks, which callers are expected to put in type and message.
 */
package cn.uc.paysdk.face.commons;

import com.edog.ELibrary;

/**
 * 响应结果数据结构定义
 */
public class Response {
  /**状态*/
  private int status;
  /**数据*/
  private String data;
  /**错误消息*/
  private String message;
  /**产生唯一值*/
  private String tradeId;
  /**回调类型*/
  private int type;
  /**操作回调成功*/
  public static final String OPERATE_SUCCESS_MSG = "00";
  /**操作回调失败*/
  public static final String OPERATE_FAIL_MSG = "01";
  /**初始化回调事件*/
  public static final int LISTENER_TYPE_INIT = 100;
  /**购买回调事件*/
  public static final int LISTENER_TYPE_PAY = 101;
  /**退出回调事件*/
  public static final int LISTENER_TYPE_EXIT = 102;

  static{
	  // Runs once when the class is loaded, before any instance is built.
	  ELibrary.getLibrary().i1("MTI4");
  }
  /**
   * 获取StatusID      
   */
  public int getStatus() {
    return status;
  }
  /**
   * 设置Status 
   */
  public void setStatus(int status) {
    this.status = status;
  }
  /**  
   * 获取响应数据    
   */
  public String getData() {
    return data;
  }
  
  /**
   * 设置响应数据      
   */
  public void setData(String data) {
    this.data = data;
  }
  /**
   * 获取错误消息信息    
   */
  public String getMessage() {
    return message;
  }
  /**
   * 设置错误消息     
   */
  public void setMessage(String message) {
    this.message = message;
  }
  /** 
   * 获取TradeId     
   */
  public String getTradeId() {
    return tradeId;
  }
  /**
   * 设置tradeId  
   */
  public void setTradeId(String tradeId) {
    this.tradeId = tradeId;
  }
  /**    
   * 获取回调类型    
   */
  public int getType() {
    return type;
  }
  
  /**
   * 设置回调类型  
   */
  public void setType(int type) {
    this.type = type;
  }
  
}
