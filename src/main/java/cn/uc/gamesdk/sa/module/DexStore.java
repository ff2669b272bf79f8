/*
 * Keeps each plugin's optimized dex output in step with its APK across runs. optimize hashes every
 * installed APK and deletes the dex output of any APK whose hash differs from the one recorded at
 * the last successful load, so the next load optimizes it again. verify then rewrites that record
 * with only the plugins that loaded, and deletes the output of the ones that did not. reset clears
 * both output directories and the record. optimize and verify share md5Map, so optimize is
 * expected to run before verify on the same instance.
 */
package cn.uc.gamesdk.sa.module;

import cn.uc.gamesdk.sa.logs.SdkLog;
import cn.uc.gamesdk.sa.util.AssertUtil;
import cn.uc.gamesdk.sa.util.FileUtil;
import cn.uc.gamesdk.sa.util.HashUtil;

import com.edog.ELibrary;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 插件存储和维护类
 */
public class DexStore {

    private static final String PM_TAG = "pm";
    // 记录加载成功的插件md5的文件：优化目录名加此后缀
    private static final String MD5_FILE_SUFFIX = ".md5";
    // 模块优化输出目录
    private String modulesOptimizePath;
    // 下载插件的优化输出目录
    private String downloadOptimizePath;
    /**
     * Maps package name to the APK md5 computed by optimize. It stays null when reset is used
     * instead, and verify then hashes the files itself.
     */
    private Map<String, String> md5Map;
    /**
     * Package name to md5 as written by the last verify; it is empty when no record exists, so
     * every plugin counts as changed.
     */
    private Map<String, String> lastMd5Map;

    static {
        ELibrary.getLibrary().i1("NjM=");
    }


//===================public methods=========================

    public DexStore(String modulesOptimizePath, String downloadOptimizePath) {
        this.modulesOptimizePath = modulesOptimizePath;
        this.downloadOptimizePath = downloadOptimizePath;

        // Neither path may end with a separator, because getMd5FilePath appends the suffix
        // directly. "/cache/modules" gives the sibling file "/cache/modules.md5", but a trailing
        // separator would put ".md5" inside the directory that cleanup clears.
        AssertUtil.assertTrue(!modulesOptimizePath.endsWith(File.separator)
                && !downloadOptimizePath.endsWith(File.separator));
    }

    /**
     * 插件APK与上次加载成功时不同时，删除它旧的优化输出，加载时重新优化
     */
    public void optimize(Map<String, PluginInfo> installedPlugins) {
        lastMd5Map = Md5Reader.readMd5File(new File(getMd5FilePath()));
        md5Map = new HashMap<String, String>();
        for (PluginInfo plugin : installedPlugins.values()) {
            String md5 = HashUtil.fileMd5(new File(plugin.getApkPath()));
            plugin.setMd5(md5);
            md5Map.put(plugin.getPackageName(), md5);
            // A null hash and a package missing from the last record both count as changed, so the
            // old output is deleted.
            if (md5 == null || !md5.equals(lastMd5Map.get(plugin.getPackageName()))) {
                FileUtil.deleteFile(getPluginDexPath(plugin));
            }
        }
    }

    /**
     * 记录加载成功的插件的md5；未加载成功的插件删除优化输出
     */
    public void verify(Map<String, PluginInfo> installedPlugins) {
        StringBuilder content = new StringBuilder();
        for (PluginInfo plugin : installedPlugins.values()) {
            if (plugin.isValid()) {
                String md5 = md5Map != null ? md5Map.get(plugin.getPackageName())
                        : HashUtil.fileMd5(new File(plugin.getApkPath()));
                // The record is rebuilt from scratch and overwritten below. A plugin that failed
                // to load therefore has no entry, and the next optimize deletes its output again.
                content.append(plugin.getPackageName()).append('=').append(md5).append('\n');
            } else {
                SdkLog.log(PM_TAG, "verify", "plugin not loaded: " + plugin);
                FileUtil.deleteFile(getPluginDexPath(plugin));
            }
        }
        FileUtil.writeBytes(getMd5FilePath(), content.toString().getBytes());
    }

    /**
     * 清除所有优化输出
     */
    public void reset() {
        cleanup();
    }

//===================private methods=========================

    private String getMd5FilePath() {
        return modulesOptimizePath + MD5_FILE_SUFFIX;
    }

    private String getPluginDexPath(PluginInfo plugin) {
        File apk = new File(plugin.getApkPath());
        // 下载的插件在下载目录(与下载优化目录同名)中
        String dir = apk.getParentFile().getName().equals(new File(downloadOptimizePath).getName())
                ? downloadOptimizePath : modulesOptimizePath;
        String name = apk.getName();
        int dot = name.lastIndexOf('.');
        // Only the extension after the last dot is replaced: "log.apk" gives "<dir>/log.dex". A
        // name with no dot, or with only a leading dot, is kept whole, so ".apk" gives ".apk.dex".
        return dir + File.separator + (dot > 0 ? name.substring(0, dot) : name) + ".dex";
    }

    private void cleanup() {
        FileUtil.clearDirectory(modulesOptimizePath);
        FileUtil.clearDirectory(downloadOptimizePath);
        // The record lies beside the modules directory, not inside it, so clearing the directory
        // does not remove it and it needs its own delete.
        FileUtil.deleteFile(getMd5FilePath());
    }
}
