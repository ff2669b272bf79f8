/*
 * Reads and writes string values by key in one private preferences file shared by every caller.
 */
package cn.uc.paysdk.common;

import android.content.Context;

import com.edog.ELibrary;

public class SharePreferenceCustom {
  static {
    ELibrary.getLibrary().i1("ODE=");
  }

  /**
   * Name of the preferences file that both methods open.
   */
  public static final String SERVICE_MEM_FILE_NAME = "serviceMemory";// 存储服务相关

  public static final String ONLINE_UPDATE_TIME = "onlineUpdateTime";// 在线更新时

  public static final String FIRST_TIME_USED = "firstTimeUsed";// 首次打开界面

  public static final String FIRST_INSTALL_TIME = "firstInstallTime";// 首次安装时间

  public static final String IS_SER_DES_NORMAL = "GlobalVars.isServiceDestroyNormal";// 上次服务是否正常销毁

  /**
   * 读取用户数据
   */
  public static String getUserdata(Context applicationContext, String key) {
    // Returns null when the key was never saved.
    return applicationContext.getSharedPreferences(SERVICE_MEM_FILE_NAME, Context.MODE_PRIVATE)
        .getString(key, null);
  }

  /**
   * 保存用户数据
   */
  public static void saveUserdata(Context applicationContext, String key, String value) {
    // commit writes synchronously before returning, so a read right after sees the value.
    applicationContext.getSharedPreferences(SERVICE_MEM_FILE_NAME, Context.MODE_PRIVATE).edit()
        .putString(key, value).commit();
    return;
  }

}
