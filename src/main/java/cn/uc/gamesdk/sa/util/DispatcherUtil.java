/*
 * Builds and caches one IDispatcher per plugin package. The class is the package name plus
 * ".Dispatcher", loaded through the plugin's own class loader and built with its public
 * no-argument constructor, so "com.x" yields "com.x.Dispatcher". The cache is a static map guarded
 * by the class lock, and clear empties it so the next lookup rebuilds.
 */
package cn.uc.gamesdk.sa.util;

import cn.uc.gamesdk.sa.iface.IDispatcher;
import cn.uc.gamesdk.sa.logs.LogUtil;
import cn.uc.gamesdk.sa.module.PluginInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 插件功能分发器：每个插件包下的Dispatcher类，由插件的类加载器加载，每个插件只建一个
 */
public class DispatcherUtil {
	public static final String TAG = "DispatcherUtil";

	private static final String DISPATCHER_CLASS_NAME = ".Dispatcher";
	private static final Map<String, IDispatcher> dispatchers = new HashMap<String, IDispatcher>();

	public static synchronized IDispatcher getDispatcher(PluginInfo plugin) {
		String packageName = plugin.getPackageName();
		IDispatcher dispatcher = dispatchers.get(packageName);
		// Without a class loader, or when loading fails, nothing is cached and null returns, so a
		// later call tries again.
		if (dispatcher == null && plugin.getClassLoader() != null) {
			try {
				Class<?> dispatcherCls = plugin.getClassLoader().loadClass(packageName + DISPATCHER_CLASS_NAME);
				dispatcher = (IDispatcher) dispatcherCls.getConstructor().newInstance();
				dispatchers.put(packageName, dispatcher);
			} catch (Exception e) {
				LogUtil.logException(TAG, "getDispatcher", "INNER", packageName, e, 2);
			}
		}
		return dispatcher;
	}

	/**
	 * Each lookup locks on its own; plugins without a dispatcher are dropped, so the list can be
	 * shorter than the input.
	 */
	public static List<IDispatcher> getDispatchers(List<PluginInfo> plugins) {
		List<IDispatcher> result = new ArrayList<IDispatcher>(plugins.size());
		for (PluginInfo plugin : plugins) {
			IDispatcher dispatcher = getDispatcher(plugin);
			if (dispatcher != null) {
				result.add(dispatcher);
			}
		}
		return result;
	}

	public static synchronized void clear() {
		dispatchers.clear();
	}
}
