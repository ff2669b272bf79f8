/*
 * Checked exception for SDK failures that can carry an int error code next to the message and
 * cause.
 */
package cn.uc.paysdk.face.commons;

import com.edog.ELibrary;

public class SDKError extends Exception {
  private static final long serialVersionUID = 5356015896608173582L;
  /**
   * Stays -1 for every constructor except the one that takes an error code.
   */
  private int code = -1;
  
  static{
	  ELibrary.getLibrary().i1("MTI5");
  }
  
  public int getCode() {
    return code;
  }

  public SDKError() {
    super();
  }

  public SDKError(String detailMessage) {
    super(detailMessage);
  }

  public SDKError(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

  public SDKError(Throwable throwable) {
    super(throwable);
  }
  
  /**
   * The only constructor that sets code; it takes no cause.
   */
  public SDKError(String detailMessage, int errorCode){
	 super(detailMessage);
	 this.code = errorCode;
  }
}
