package cn.uc.gamesdk.sa.module;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;

import cn.uc.gamesdk.sa.util.AssertUtil;

import com.edog.ELibrary;

import java.io.File;
import java.util.Map;

/**
 * 插件扫描器。
 */
public class PluginScanner {

    private String assetPath; // assets目录下modules路径
    private String storePath; // 插件存储路径
    private String downloadPath; // 下载插件路径

    private Map<String, ModuleEntry> installedModules;
    /**
     * Starts as STATE_UNCHANGED until a scan sets it.
     */
    private int status = STATE_UNCHANGED;

    private Map<String, String> assetMd5s;
    private Map<String, String> downloadMd5s;

    private static final String PM_TAG = "pm";

    // 模块列表文件名
    private static final String MODULES_LIST_NAME = "modules.list";

    // 插件扫描状态
    public static final int STATE_NEW = 1;
    /**
     * init resets the optimized store on STATE_NEW and optimizes otherwise; isInstallRequired is
     * true only for STATE_REMOVE.
     */
    public static final int STATE_UNCHANGED = 2;
    public static final int STATE_UPDATE = 3;
    public static final int STATE_REMOVE = 4;

    static {
        // Runs once on first initialisation, before any scanner is built.
        ELibrary.getLibrary().i1("NjY=");
    }

    public PluginScanner(String assetPath, String storePath, String downloadPath) {
        this.assetPath = assetPath;
        this.storePath = storePath;
        this.downloadPath = downloadPath;

        // assetPath and storePath are required; downloadPath may be null.
        AssertUtil.assertTrue(assetPath != null && storePath != null);
    }

    public Map<String, PackageInfo> scan(Context context, boolean currentIsNewProc, boolean isInitFailedTooMany) {
        return null;
    }

    public boolean commitPlugins(Context context, Map<String, PackageInfo> releaseAssetPackages) {
        return false;
    }

    // 获取扫描器的状态
    public int getStatus() {
        return 0;
    }

    //===================private methods=========================

    private void prepareFolders(Context context) {
    }

    private boolean syncAssets(Context context, String assetPath, String storePath) {
        return false;
    }

    private boolean copyAssetFile(AssetManager manager, String assetFilePath, String destFilePath) {
        return false;
    }

    private Map<String, ModuleEntry> readAssetManifest(Context context, String assetPath) {
        return null;
    }

    private boolean needsUpdate() {
        return false;
    }

    private Map<String, PackageInfo> scanPlugins(Context context, String pluginsPath) {
        return null;
    }

    private Map<String, PackageInfo> loadInstalled(Context context) {
        return null;
    }

    private void writeMd5File(Map<String, String> packages, String pluginMd5FilePath) {
    }

    private boolean isAssetsChanged(Context context) {
        return false;
    }

    private void clearDownloads() {
    }

    private boolean verifyPlugins(Map<String, PackageInfo> packages) {
        return false;
    }

    private boolean checkFilesMatch(File[] files, Map<String, String> fileMd5Set) {
        return false;
    }

    private Map<String, PackageInfo> mergePlugins(Map<String, PackageInfo> lhs, Map<String, PackageInfo> rhs) {
        return null;
    }

    /**
     * Pairs a module's version code with its md5 string as listed for a module.
     */
    class ModuleEntry {
        public int versionCode;
        public String md5;

        ModuleEntry(int code, String md5) {
            this.versionCode = code;
            this.md5 = md5;
        }
    }
}
