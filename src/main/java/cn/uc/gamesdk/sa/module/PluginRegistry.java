/*
 * Lookup table the class loader searches: all plugins, one by package name, or the dispatcher for
 * a command.
 */
package cn.uc.gamesdk.sa.module;

import cn.uc.gamesdk.sa.iface.IDispatcher;

import java.util.Collection;

/**
 * 插件登记表，类加载器通过它查找插件
 */
public interface PluginRegistry {

    Collection<PluginInfo> getPlugins();

    PluginInfo getPlugin(String packageName);

    IDispatcher getDispatcher(String command);
}
