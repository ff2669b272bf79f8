/*
 * Lookups a plugin makes through its class loader: a function's dispatcher, or a package's module
 * info.
 */
package cn.uc.gamesdk.sa.iface;

/**
 * 插件类加载器向插件提供的查询接口
 */
public interface IClassLoader {

	IDispatcher getDispatcher(String func);

	IModuleInfo getModuleInfo(String packageName);
}
