package cn.uc.paysdk.face.commons;

/**
 * 支付sdk初始化参数的键名，游戏sdk的支付桥接按这些键从游戏的初始化参数中取值
 */
public class SDKProtocolKeys {
  /** 渠道标识 */
  public static final String CHANNEL_ID = "channel_id";
  /** 游戏标识 */
  public static final String GAME_ID = "game_id";
  /** 用户标识 */
  public static final String USER_ID = "user_id";
  /** 游戏SDK版本名称 */
  public static final String GAME_SDK_VER = "game_sdk_ver";
  /** 接入模式 */
  public static final String INTEGRATION_MODE = "integration_mode";
  /** 界面风格 */
  public static final String GUI_STYLE = "gui_style";
  /** UC账号ID */
  public static final String UCID = "ucid";
  /** UC账号体系的SESSION_ID */
  public static final String SESSION_ID = "session_id";
  /** 调试模式 */
  public static final String DEBUG_MODE = "debug_mode";
}
