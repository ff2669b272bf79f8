package cn.uc.gamesdk.sa.iface.activity;

/**
 * 插件中Activity的实现，由PluginProxy委托执行
 */
public interface PluginImpl {
}
