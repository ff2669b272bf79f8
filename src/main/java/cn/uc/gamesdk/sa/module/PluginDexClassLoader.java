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
    /**
     * Not set by the constructor; only attachRegistry is meant to supply it.
     */
    private PluginRegistry registry;

    static {
        // Runs once on first initialisation of this class.
        ELibrary.getLibrary().i1("ODA1");
    }

    /**
     * Arguments go straight to DexClassLoader; the registry must be attached afterwards.
     */
    public PluginDexClassLoader(String dexPath, String optimizedDirectory,
                                String librarySearchPath, ClassLoader parent) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
    }

    public void attachRegistry(PluginRegistry registry) {
    }

    @Override
    public IDispatcher getDispatcher(String func) {
        return null;
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        return null;
    }

    @Override
    public IModuleInfo getModuleInfo(String packageName) {
        return null;
    }
}
