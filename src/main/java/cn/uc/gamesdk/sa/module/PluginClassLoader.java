/*
 * Shared parent of every plugin class loader, placed between the host's loader and the plugins. A
 * class the host cannot supply is routed to the plugin whose package name prefixes it, which lets
 * one plugin reach another plugin's classes.
 */
package cn.uc.gamesdk.sa.module;

import android.annotation.TargetApi;
import android.os.Build;

import com.edog.ELibrary;

import java.util.Collection;

/**
 * 自定义的类加载器，作为各插件类加载器的父加载器
 */
public class PluginClassLoader extends ClassLoader {

    private PluginRegistry registry;

    static {
        ELibrary.getLibrary().i1("NjE=");
    }

    public PluginClassLoader(ClassLoader parent, PluginRegistry registry) {
        super(parent);
        this.registry = registry;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public Class<?> findClass(String name) throws ClassNotFoundException {
        // 父加载器找不到的类，交给包名为其前缀的插件的类加载器
        Collection<PluginInfo> plugins = registry.getPlugins();
        if (plugins != null) {
            for (PluginInfo plugin : plugins) {
                ClassLoader loader = plugin.getClassLoader();
                // ClassLoader.loadClass asks the parent first, so this runs only for names the
                // host's loader missed. The package must be followed by a dot:
                // "cn.uc.gamesdk.sa.plugin.log.X" goes to the log plugin, while
                // "cn.uc.gamesdk.sa.plugin.logger.X" does not. Plugins that have no
                // PluginDexClassLoader yet are skipped.
                if (loader instanceof PluginDexClassLoader && name.startsWith(plugin.getPackageName() + ".")) {
                    return ((PluginDexClassLoader) loader).findClass(name);
                }
            }
        }
        throw new ClassNotFoundException(name);
    }
}
