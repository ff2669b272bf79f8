/*
 * Turns the asset-bundled and downloaded plugin APKs into a map of package infos for
 * PluginManager. It reads modules.list from assets and compares it with the md5 record kept beside
 * the store folder. The assets are copied again when they differ, or when a new process finds the
 * released files altered. It then scans the APKs in the store and download folders, accepts the
 * downloads only if all of them match their own md5 record, and keeps the higher versionCode for
 * each package. status records which of these paths ran, so getStatus is meaningful only after
 * scan.
 */
package cn.uc.gamesdk.sa.module;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import cn.uc.gamesdk.sa.logs.SdkLog;
import cn.uc.gamesdk.sa.util.AssertUtil;
import cn.uc.gamesdk.sa.util.FileCopier;
import cn.uc.gamesdk.sa.util.FileUtil;
import cn.uc.gamesdk.sa.util.HashUtil;

import com.edog.ELibrary;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 插件扫描器。
 */
public class PluginScanner {

    private String assetPath; // assets目录下modules路径
    private String storePath; // 插件存储路径
    private String downloadPath; // 下载插件路径

    /**
     * Manifest entries keyed by file name, in modules.list order.
     */
    private Map<String, ModuleEntry> installedModules;
    private int status = STATE_UNCHANGED;

    /**
     * File name to md5 of the released files, taken from the store record or from the last
     * syncAssets.
     */
    private Map<String, String> assetMd5s;
    private Map<String, String> downloadMd5s;

    private static final String PM_TAG = "pm";

    // 模块列表文件名，每行：模块文件名 版本号 md5
    private static final String MODULES_LIST_NAME = "modules.list";
    // 插件目录中各文件md5的记录文件：插件目录名加此后缀
    private static final String MD5_FILE_SUFFIX = ".md5";

    // 插件扫描状态：NEW 从assets重新释放了插件；UNCHANGED 沿用已释放的插件；UPDATE 合并了下载的插件；
    // REMOVE 释放失败，已释放的插件被删除，需要重新安装
    public static final int STATE_NEW = 1;
    public static final int STATE_UNCHANGED = 2;
    public static final int STATE_UPDATE = 3;
    public static final int STATE_REMOVE = 4;

    static {
        ELibrary.getLibrary().i1("NjY=");
    }

    public PluginScanner(String assetPath, String storePath, String downloadPath) {
        this.assetPath = assetPath;
        this.storePath = storePath;
        this.downloadPath = downloadPath;

        AssertUtil.assertTrue(assetPath != null && storePath != null);
    }

    /**
     * 返回包名到插件包信息的映射；释放失败时返回null
     */
    public Map<String, PackageInfo> scan(Context context, boolean currentIsNewProc, boolean isInitFailedTooMany) {
        // status is reset on every scan, so it always describes the latest call.
        status = STATE_UNCHANGED;
        if (isInitFailedTooMany) {
            // 多次初始化失败：放弃下载的插件，重新从assets释放
            clearDownloads();
            // With the record gone, needsUpdate sees an empty map. Any manifest with entries then
            // differs in size, which forces a fresh release from assets.
            FileUtil.deleteFile(storePath + MD5_FILE_SUFFIX);
        }
        prepareFolders(context);
        boolean changed = isAssetsChanged(context);
        // 新进程中还要校验已释放的插件文件是否完好
        if (!changed && currentIsNewProc) {
            // The file count must equal the record count exactly, so an extra file in the store
            // folder also triggers a release; a missing folder gives null and counts as changed
            // too.
            changed = !checkFilesMatch(new File(storePath).listFiles(), assetMd5s);
        }
        if (changed) {
            if (!syncAssets(context, assetPath, storePath)) {
                SdkLog.log(PM_TAG, "scan", "release plugins failed");
                // syncAssets has already deleted the record, so the next scan releases again.
                FileUtil.clearDirectory(storePath);
                status = STATE_REMOVE;
                return null;
            }
            status = STATE_NEW;
        }
        return loadInstalled(context);
    }

    public boolean commitPlugins(Context context, Map<String, PackageInfo> releaseAssetPackages) {
        return false;
    }

    // 获取扫描器的状态
    public int getStatus() {
        return status;
    }

    //===================private methods=========================

    private void prepareFolders(Context context) {
        FileUtil.createDirectory(storePath);
        if (downloadPath != null) {
            FileUtil.createDirectory(downloadPath);
        }
    }

    /**
     * 把模块列表中的插件全部复制到插件目录，校验md5后记录
     */
    private boolean syncAssets(Context context, String assetPath, String storePath) {
        // The stale files and the record are removed before copying, and the record is written
        // only after every file is verified. A partial release therefore never leaves a record
        // behind.
        FileUtil.clearDirectory(storePath);
        FileUtil.deleteFile(storePath + MD5_FILE_SUFFIX);
        AssetManager manager = context.getAssets();
        Map<String, String> md5s = new HashMap<String, String>();
        for (Map.Entry<String, ModuleEntry> entry : installedModules.entrySet()) {
            String destFilePath = storePath + File.separator + entry.getKey();
            if (!copyAssetFile(manager, assetPath + File.separator + entry.getKey(), destFilePath)) {
                return false;
            }
            String md5 = HashUtil.fileMd5(new File(destFilePath));
            // The copy's hash must match the manifest's, ignoring case.
            if (!entry.getValue().md5.equalsIgnoreCase(md5)) {
                return false;
            }
            md5s.put(entry.getKey(), md5);
        }
        writeMd5File(md5s, storePath + MD5_FILE_SUFFIX);
        assetMd5s = md5s;
        return true;
    }

    private boolean copyAssetFile(AssetManager manager, String assetFilePath, String destFilePath) {
        InputStream is = null;
        try {
            is = manager.open(assetFilePath);
            return new FileCopier().copyStream(is, destFilePath);
        } catch (IOException e) {
            // A missing asset or a copy error both make the whole release fail.
            return false;
        } finally {
            FileUtil.closeQuietly(is);
        }
    }

    private Map<String, ModuleEntry> readAssetManifest(Context context, String assetPath) {
        Map<String, ModuleEntry> modules = new LinkedHashMap<String, ModuleEntry>();
        InputStream is = null;
        try {
            is = context.getAssets().open(assetPath + File.separator + MODULES_LIST_NAME);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Fields are separated by runs of whitespace, and lines without exactly three
                // fields are ignored. For example "log.apk 12 <hash>" gives key log.apk, version
                // 12 and that hash; a repeated name keeps its last line.
                String[] fields = line.trim().split("\\s+");
                if (fields.length == 3) {
                    modules.put(fields[0], new ModuleEntry(Integer.parseInt(fields[1]), fields[2]));
                }
            }
        } catch (IOException e) {
            // A missing list yields an empty manifest.
            SdkLog.log(PM_TAG, "readAssetManifest", "no " + MODULES_LIST_NAME + ": " + e);
        } finally {
            FileUtil.closeQuietly(is);
        }
        return modules;
    }

    /**
     * 模块列表与上次释放时记录的md5不一致
     */
    private boolean needsUpdate() {
        // A size mismatch alone is enough; otherwise each manifest md5 must equal the recorded
        // one, ignoring case, and a file missing from the record yields null and counts as
        // different.
        if (installedModules.size() != assetMd5s.size()) {
            return true;
        }
        for (Map.Entry<String, ModuleEntry> entry : installedModules.entrySet()) {
            if (!entry.getValue().md5.equalsIgnoreCase(assetMd5s.get(entry.getKey()))) {
                return true;
            }
        }
        return false;
    }

    private Map<String, PackageInfo> scanPlugins(Context context, String pluginsPath) {
        Map<String, PackageInfo> packages = new HashMap<String, PackageInfo>();
        File[] files = new File(pluginsPath).listFiles();
        if (files != null) {
            PackageManager pm = context.getPackageManager();
            for (File file : files) {
                // GET_META_DATA is needed because PluginInfo reads its dependency and function
                // lists from that meta-data.
                PackageInfo info = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_META_DATA);
                if (info == null) {
                    SdkLog.log(PM_TAG, "scanPlugins", "not a plugin: " + file);
                    continue;
                }
                // These are set to the real file so that PluginInfo.getApkPath and the class
                // loaders point at this archive.
                info.applicationInfo.sourceDir = file.getPath();
                info.applicationInfo.publicSourceDir = file.getPath();
                // If two files share a package name, the one listed later wins.
                packages.put(info.packageName, info);
            }
        }
        return packages;
    }

    /**
     * 已释放的插件，合并校验通过的下载插件
     */
    private Map<String, PackageInfo> loadInstalled(Context context) {
        Map<String, PackageInfo> installed = scanPlugins(context, storePath);
        if (downloadPath == null) {
            return installed;
        }
        Map<String, PackageInfo> downloaded = scanPlugins(context, downloadPath);
        if (downloaded.isEmpty()) {
            return installed;
        }
        downloadMd5s = Md5Reader.readMd5File(new File(downloadPath + MD5_FILE_SUFFIX));
        // Verification is all or nothing: one mismatched download discards every downloaded plugin
        // and its record.
        if (!verifyPlugins(downloaded)) {
            SdkLog.log(PM_TAG, "loadInstalled", "downloaded plugins damaged");
            clearDownloads();
            return installed;
        }
        return mergePlugins(installed, downloaded);
    }

    private void writeMd5File(Map<String, String> md5s, String pluginMd5FilePath) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> entry : md5s.entrySet()) {
            content.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        FileUtil.writeBytes(pluginMd5FilePath, content.toString().getBytes());
    }

    private boolean isAssetsChanged(Context context) {
        installedModules = readAssetManifest(context, assetPath);
        assetMd5s = Md5Reader.readMd5File(new File(storePath + MD5_FILE_SUFFIX));
        return needsUpdate();
    }

    private void clearDownloads() {
        if (downloadPath != null) {
            FileUtil.clearDirectory(downloadPath);
            FileUtil.deleteFile(downloadPath + MD5_FILE_SUFFIX);
        }
        downloadMd5s = null;
    }

    /**
     * 下载的插件文件与下载时记录的md5一致
     */
    private boolean verifyPlugins(Map<String, PackageInfo> packages) {
        File[] files = new File[packages.size()];
        int i = 0;
        for (PackageInfo info : packages.values()) {
            // Only files that parsed as packages are checked, so the record must have exactly one
            // entry per downloaded package.
            files[i++] = new File(info.applicationInfo.sourceDir);
        }
        return checkFilesMatch(files, downloadMd5s);
    }

    private boolean checkFilesMatch(File[] files, Map<String, String> fileMd5Set) {
        if (files == null || fileMd5Set == null || files.length != fileMd5Set.size()) {
            return false;
        }
        for (File file : files) {
            // Records are keyed by file name. With 2 files and a record of 3 entries, the count
            // check above already fails.
            String md5 = fileMd5Set.get(file.getName());
            if (md5 == null || !md5.equalsIgnoreCase(HashUtil.fileMd5(file))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 同一包名取版本号较高的，rhs中的插件胜出时扫描状态为STATE_UPDATE
     */
    private Map<String, PackageInfo> mergePlugins(Map<String, PackageInfo> lhs, Map<String, PackageInfo> rhs) {
        Map<String, PackageInfo> merged = new HashMap<String, PackageInfo>(lhs);
        for (Map.Entry<String, PackageInfo> entry : rhs.entrySet()) {
            PackageInfo current = merged.get(entry.getKey());
            // rhs wins for a new package or a strictly higher versionCode; on equal versions lhs
            // is kept. For example, store log v3 and download log v4 gives the download.
            if (current == null || entry.getValue().versionCode > current.versionCode) {
                merged.put(entry.getKey(), entry.getValue());
                // STATE_NEW and STATE_REMOVE are left as they are; only UNCHANGED moves to UPDATE.
                if (status == STATE_UNCHANGED) {
                    status = STATE_UPDATE;
                }
            }
        }
        return merged;
    }

    class ModuleEntry {
        public int versionCode;
        public String md5;

        ModuleEntry(int code, String md5) {
            this.versionCode = code;
            this.md5 = md5;
        }
    }
}
