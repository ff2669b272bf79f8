/*
 * Class loader for a single plugin APK that also acts as the plugin's IClassLoader. It answers
 * dispatcher and module-info lookups through a PluginRegistry attached after construction. Its
 * parent is the shared PluginClassLoader, and classes missing from its own dex fall back to the
 * loader that defined this class.
 */
package cn.uc.gamesdk.sa.module;

import cn.uc.gamesdk.sa.iface.IClassLoader;
import cn.uc.gamesdk.sa.iface.IDispatcher;
import cn.uc.gamesdk.sa.iface.IModuleInfo;

import com.edog.ELibrary;

import dalvik.system.DexClassLoader;

/**
 * 用于加载单个APK的类加载器
 */
public class PluginDexClassLoader extends DexClassLoader implements IClassLoader {
    private PluginRegistry registry;

    static {
        ELibrary.getLibrary().i1("ODA1");
    }

    public PluginDexClassLoader(String dexPath, String optimizedDirectory,
                                String librarySearchPath, ClassLoader parent) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
    }

    /**
     * Must be called before getDispatcher or getModuleInfo; PluginLoadTask calls it right after
     * construction.
     */
    public void attachRegistry(PluginRegistry registry) {
        this.registry = registry;
    }

    @Override
    public IDispatcher getDispatcher(String func) {
        return registry.getDispatcher(func);
    }

    /**
     * 先在插件自己的dex中查找，找不到时交给sdk自身的类加载器(宿主提供的类)
     */
    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        try {
            return super.findClass(name);
        } catch (ClassNotFoundException e) {
            // The fallback goes straight to the host's loader rather than to the parent, so a miss
            // here never re-enters PluginClassLoader's per-plugin routing.
            return PluginDexClassLoader.class.getClassLoader().loadClass(name);
        }
    }

    @Override
    public IModuleInfo getModuleInfo(String packageName) {
        return registry.getPlugin(packageName);
    }
}
