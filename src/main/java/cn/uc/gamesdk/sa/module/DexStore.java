package cn.uc.gamesdk.sa.module;

import cn.uc.gamesdk.sa.util.AssertUtil;

import com.edog.ELibrary;

import java.io.File;
import java.util.Map;

/**
 * 插件存储和维护类
 */
public class DexStore {

    private static final String PM_TAG = "pm";
    // 模块优化输出目录
    private String modulesOptimizePath;
    // 下载插件的优化输出目录
    private String downloadOptimizePath;
    private Map<String, String> md5Map;
    private Map<String, String> lastMd5Map;

    static {
        // Runs once when the class is first initialised, before the constructor.
        ELibrary.getLibrary().i1("NjM=");
    }


//===================public methods=========================

    public DexStore(String modulesOptimizePath, String downloadOptimizePath) {
        // PluginManager passes its cache modules path and its cache download path, in that order.
        this.modulesOptimizePath = modulesOptimizePath;
        this.downloadOptimizePath = downloadOptimizePath;

        // Both directories must be given without a trailing separator; a null path throws here,
        // after the fields have already been assigned.
        AssertUtil.assertTrue(!modulesOptimizePath.endsWith(File.separator)
                && !downloadOptimizePath.endsWith(File.separator));
    }

    public void optimize(Map<String, PluginInfo> installedPlugins) {
    }

    public void verify(Map<String, PluginInfo> installedPlugins) {
    }

    public void reset() {
    }

//===================private methods=========================

    private String getPluginDexPath(PluginInfo plugin) {
        return null;
    }

    private void cleanup() {
    }
}
