/*
 * Holds the SDK's process-wide settings and device facts as static fields that other code reads
 * directly. initVars is the entry point. It first gathers device, network and package details from
 * the given context, then copies the host app's configuration out of the bundle and normalizes the
 * integration mode and GUI style. It falls back to PayConfigUtil.load when either key is absent.
 * The fields initVars sets are overwritten on each call, so the last configuration wins, but the
 * game id list only grows. preparePublicVars4Permission can be rerun on its own, but it reads the
 * context stored by an earlier initVars.
 */
package cn.uc.paysdk.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.uc.paysdk.common.utils.APNUtil;
import cn.uc.paysdk.common.utils.DeviceInfoUtil;
import cn.uc.paysdk.common.utils.PackageUtil;
import cn.uc.paysdk.common.utils.PayConfigUtil;
import cn.uc.paysdk.common.utils.PhoneInfoUtil;
import cn.uc.paysdk.common.utils.PhoneNumberUtil;
import cn.uc.paysdk.common.utils.SIMCardInfoUtil;
import cn.uc.paysdk.common.utils.SystemInfoUtil;
import cn.uc.paysdk.face.commons.SDKError;

import com.edog.ELibrary;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 通用变量类,保存UC支付软件需要提供给界面显示的参数
 * 
 */
public class CommonVars {

  /**
   * 开发环境
   */
  public static final boolean release = false;

  /**
   * 集成模式
   */
  /** 单机版集成 */
  public static final int MODE_SINGLE_INTEGRATION = 0;
  /** 联网版集成 */
  public static final int MODE_MUTIL_INTEGRATION = 1;
  /**
   * GUI风格, 0：老版横屏风格 1：竖屏风格
   */
  public static final int GUI_STYLE_0 = 0;
  public static final int GUI_STYLE_1 = 1;

  /** SDK版本号 4.8.1 */
  public static String SDK_VERSION = CommonVars.SDK_SHELL_VERSION;

  public static final String SDK_SHELL_VERSION = "4.8.1";

  public static String GAME_SDK_VER = "";

  public static String SESSION_ID = "";

  public static String SERVICE_TICKET = "";

  /**
   * 游戏的业务ID，UC支付SDK根据此ID来区分游戏,
   * 默认为认证游戏业务
   */
  public static String GAME_BIZ_ID = CommonVars.BIZ_JY;

  public static final String BIZ_FT = "FT";

  public static final String BIZ_JY = "JY";

  public static final String BIZ_PP = "PP";

  public static final String BIZ_AP = "AP";

  /** 是否为调试模式 */
  public static boolean debugMode = false;

  /** 上下文 */
  public static Context context = null;

  /** 手机操作系统 */
  public static String EQUIPMENT_OS_NAME = "Android";

  /** 手机号码 */
  public static String PHONE_NUMBER = "";

  /** 手机卡的IMSI */
  public static String PHONE_IMSI = "";

  /**
   * @see {@link #preparePublicVars(Context)}
   */
  /** 运营商 */
  public static String SIM_OPERATOR;

  /** 设备的IMEI */
  public static String EQUIPMENT_IMEI = "";

  /** 手机操作系统的SDK_INT */
  public static String OS_SDK = "";

  /**
   * @see {@link #preparePublicVars(Context)}
   */
  /** 设备的MAC地址 */
  public static String EQUIPMENT_MAC;

  /**
   * @see {@link #preparePublicVars(Context)}
   */
  /** 手机型号 */
  public static String EQUIPMENT_MODEL;

  /**
   * @see {@link #preparePublicVars(Context)}
   */
  /** 设备操作系统版本 */
  public static String EQUIPMENT_OS;

  /**
   * @see {@link #preparePublicVars(Context)}
   */
  /** 当前使用的网络 */
  public static String NETWORK_TYPE;

  /**
   * @see {@link #preparePublicVars(Context)}
   */
  /** app应用的versionCode */
  public static String APP_VERSION_CODE;

  public static String CHANNEL_ID = "";

  public static String PRIVATE_KEY = "";

  public static String PUBLIC_KEY = "";

  /**
   * PRI_KEY and PUB_KEY are the bundle keys that initVars reads PRIVATE_KEY and PUBLIC_KEY from,
   * not key values themselves.
   */
  private static final String PRI_KEY = "m90sewed=***";

  private static final String PUB_KEY = "m90sewet00*=";

  /** 原包名 */
  public static String ORIGINAL_PACKNAME = "";

  /** 应用的游戏ID，一个包名可对应多个游戏 ID */
  public static String GAME_ID = "";
  /**
   * Every distinct game id passed to initVars, in first-seen order. initVars also locks on the
   * list itself so that its contains-then-add check stays atomic.
   */
  private static List<String> GAME_ID_LIST = Collections.synchronizedList(new LinkedList<String>());

  /** 包名前缀 */
  public static final String PACKAGE_NAME_PREFIX = "cn.uc.paysdk";

  /** 用户ID */
  public static String USER_ID = "";

  /** UC账号ID */
  public static String UCID = "";

  /** UTDID */
  public static String UTDID = "";

  /**
   * 游戏SDK的合并标识
   */
  public static String GAME_SDK_CI = "";

  /**
   * 设备SIM的sn号
   */
  public static String SIM_ICCID = "";

  /**
   * SDK的activity是否正在显示
   */
  public static boolean SDK_ACTIVITY_IS_SHOW = false;

  /**
   * 0单机版,1联网，默认是单机版
   */
  public static int INTEGRATION_MODE = MODE_SINGLE_INTEGRATION;

  /**
   * 0老版横屏样式支付,1竖屏
   */
  public static int GUI_STYLE = GUI_STYLE_0;

  /** 初始化接口变量 */
  public static SDKError initVars(Context context, Bundle configBundle) {

    // 准备基本参数
    preparePublicVars(context);

    // 设置为调试状态的标识
    debugMode = configBundle.getBoolean("debug_mode", false);

    // 游戏 SDK 的版本号
    GAME_SDK_VER = configBundle.getString("game_sdk_ver");

    // Bundle.getString returns null for an absent key, so this read and the other plain reads
    // below overwrite their empty-string defaults with null when the host app leaves a key out.
    CHANNEL_ID = configBundle.getString("channel_id");

    // Holding the list's lock makes the contains check and the add one step, so two concurrent
    // inits with the same id add it once. GAME_ID is always replaced, even by null, and a null id
    // is stored in the list like any other.
    synchronized (GAME_ID_LIST) {
      GAME_ID = configBundle.getString("game_id");
      if (!GAME_ID_LIST.contains(GAME_ID)) {
        GAME_ID_LIST.add(GAME_ID);
      }
    }

    // 集成模式（单机版/联网版）,默认为单机版
    String integrationModeStr = configBundle.getString("integration_mode");
    // Any integer is accepted as is, so "1" gives 1 and "7" gives 7. An empty, absent or
    // non-numeric value such as "x" falls back to MODE_SINGLE_INTEGRATION, which is 0.
    if (!TextUtils.isEmpty(integrationModeStr)) {
      try {
        INTEGRATION_MODE = Integer.parseInt(integrationModeStr);
      } catch (NumberFormatException e) {
        INTEGRATION_MODE = MODE_SINGLE_INTEGRATION;
      }
    } else {
      INTEGRATION_MODE = MODE_SINGLE_INTEGRATION;
    }

    // 游戏中用户的唯一标识
    USER_ID = configBundle.getString("user_id");

    // 设置UCID
    UCID = configBundle.getString("ucid");

    // 客户端手机的唯一标识
    UTDID = configBundle.getString("utdid");

    // 设置UC账号体系的SESSION_ID
    SESSION_ID = configBundle.getString("session_id");

    // 设置UC账号体系的SERVICE_TICKET
    SERVICE_TICKET = configBundle.getString("service_ticket");

    // 游戏的业务ID，UC支付SDK根据此ID来区分游戏
    GAME_BIZ_ID = configBundle.getString("biz_id");

    // 原包名
    ORIGINAL_PACKNAME = configBundle.getString("original_packname");
    // Relies on preparePublicVars having stored the context at the top of this method. An empty or
    // absent original_packname falls back to the running app's package name.
    if(TextUtils.isEmpty(CommonVars.ORIGINAL_PACKNAME)) {
      CommonVars.ORIGINAL_PACKNAME = CommonVars.context.getPackageName();
    }

    // GUI风格
    String guiStyleStr = configBundle.getString("gui_style");
    // Must run after GAME_BIZ_ID is assigned above, because gui_style counts only for the AP
    // business, matched case-insensitively. Biz "ap" with "1" gives style 1, while biz "JY" with
    // "1" still gives 0.
    if (!TextUtils.isEmpty(guiStyleStr) && CommonVars.BIZ_AP.equalsIgnoreCase(GAME_BIZ_ID)) {
      try {
        GUI_STYLE = Integer.parseInt(guiStyleStr);
      } catch (NumberFormatException e) {
        GUI_STYLE = GUI_STYLE_0;
      }
    } else {
      GUI_STYLE = GUI_STYLE_0;
    }

    // 游戏的公钥和私钥
    PUBLIC_KEY = configBundle.getString(PUB_KEY);
    PRIVATE_KEY = configBundle.getString(PRI_KEY);

    // 公钥或私钥缺失时加载安全库文件
    if (TextUtils.isEmpty(PUBLIC_KEY) || TextUtils.isEmpty(PRIVATE_KEY)) {
      try {
        // Reached when either key is empty. A false return or any exception from
        // PayConfigUtil.load ends initialization with error code 4109, while success falls through
        // to the null return.
        if (!PayConfigUtil.load(CommonVars.context, new PayConfigUtil.LoadCallback() {
          static {
            ELibrary.getLibrary().i1("ODEw");
          }

          @Override
          public void onPublicKeyLoaded(String publicKey) {
          }

          @Override
          public void onPrivateKeyLoaded(String privateKey) {
          }
        })) {
          return new SDKError("\u52a0\u8f7d\u5b89\u5168\u5e93\u6587\u4ef6\u5931\u8d25!", 4109);
        }
      } catch (Exception e) {
        e.printStackTrace();
        return new SDKError("\u52a0\u8f7d\u5b89\u5168\u5e93\u6587\u4ef6\u5931\u8d25!", 4109);
      }
    }

    // A null return means no error occurred.
    return null;
  }

  /**
   * 配置中带有ucid时视为登录版SDK
   */
  public static boolean isLoginSDKInit(Bundle configBundle) {
    // Any non-empty ucid counts, even "0". An absent key gives null and thus false.
    return !TextUtils.isEmpty(configBundle.getString("ucid"));
  }

  private static void preparePublicVars(Context applicationContext) {
    // Stored first because every lookup below and preparePublicVars4Permission read this static
    // field rather than the parameter.
    CommonVars.context = applicationContext;

    /**
     * 运营商标识
     */
    SIM_OPERATOR = PhoneInfoUtil.getOperator(CommonVars.context);

    /**
     * 设备MAC地址
     */
    EQUIPMENT_MAC = DeviceInfoUtil.getMACAddress(CommonVars.context);

    /**
     * 手机型号
     */
    EQUIPMENT_MODEL = DeviceInfoUtil.getPhoneStyle(CommonVars.context);

    /**
     * 设备操作系统版本
     */
    EQUIPMENT_OS = SystemInfoUtil.getSysVersion(CommonVars.context);

    /**
     * 获取当前使用的网络
     */
    NETWORK_TYPE = APNUtil.getApnName(CommonVars.context);

    /**
     * 获取Android SDK 版本号
     */
    OS_SDK = SystemInfoUtil.getSDKVersion(CommonVars.context);

    /**
     * app应用的versionCode
     */
    APP_VERSION_CODE = Integer.toString(PackageUtil.getPackageVersionCode(CommonVars.context));

    // Run last so the identifier lookups see the context already set above.
    preparePublicVars4Permission();
  }

  /**
   * Public so the phone identifiers can be reread separately. It reads the static context, so it
   * needs a prior initVars call.
   */
  public static void preparePublicVars4Permission() {
    /**
     * 设备IMEI
     */
    EQUIPMENT_IMEI = DeviceInfoUtil.getIMEICode(context);

    /**
     * 手机卡IMSI
     */
    PHONE_IMSI = DeviceInfoUtil.getIMSICode(context);

    /**
     * sim卡的SN号
     */
    SIM_ICCID = SIMCardInfoUtil.getSN(context);

    /**
     * 手机号码,去掉国家码前缀
     */
    PHONE_NUMBER =
        PhoneNumberUtil.removePhoneCountryPrefxi(SIMCardInfoUtil.getNativePhoneNumber(context));
  }

}
