/*
 * Holds the data for one plugin: the PackageInfo read from its APK, plus state filled in later.
 * That later state is the class loader set by PluginLoadTask, the md5 set by DexStore and a flag
 * for whether the APK came from the download folder. The dependency and function lists are parsed
 * once from the APK's meta-data. PluginManager uses them to collect dependencies and to dispatch
 * functions.
 */
package cn.uc.gamesdk.sa.module;

import android.content.pm.PackageInfo;

import cn.uc.gamesdk.sa.util.StringUtil;
import cn.uc.gamesdk.sa.iface.IModuleInfo;

import com.edog.ELibrary;

import dalvik.system.DexClassLoader;

/**
 * 插件信息类，保存所有插件数据
 */
public class PluginInfo implements IModuleInfo {

    private static final String DEPEND_PACKAGES_KEY = "depend_packages";
    private static final String FUNCTIONS_KEY = "functions";

    private PackageInfo packageInfo;
    private boolean fromDownload;

    private DexClassLoader classLoader = null;
    private String[] depends = null;
    private String[] functions = null;
    /**
     * Empty until DexStore.optimize stores the APK hash.
     */
    private String md5 = "";

    static {
        ELibrary.getLibrary().i1("ODA2");
    }

    public PluginInfo(PackageInfo pkgInfo) {
        packageInfo = pkgInfo;
        // Both meta-data keys must be present as comma-separated strings, because getString
        // returns null for a missing key and the following trim then throws. For example "a, b"
        // splits into "a" and " b" before StringUtil.trimAll.
        depends = StringUtil.trimAll(pkgInfo.applicationInfo.metaData.getString(DEPEND_PACKAGES_KEY).trim().split(","));
        functions = StringUtil.trimAll(pkgInfo.applicationInfo.metaData.getString(FUNCTIONS_KEY).trim().split(","));
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * 插件已加载(有了类加载器)
     */
    public boolean isValid(){
        // The class loader is set only when PluginLoadTask builds one without error, so
        // DexStore.verify uses this to tell loaded plugins from failed ones.
        return classLoader != null;
    }

    public void setFromDownload(boolean fromDownload) {
        this.fromDownload = fromDownload;
    }

    public void setClassLoader(DexClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public String[] getDepends() {
        return depends;
    }

    @Override
    public String[] getFunctions() {
        return functions;
    }

    @Override
    public String getPackageName() {
        return packageInfo.packageName;
    }

    @Override
    public String getApkPath() {
        return packageInfo.applicationInfo.sourceDir;
    }

    @Override
    public int getPackageVersion() {
        return packageInfo.versionCode;
    }

    @Override
    public DexClassLoader getClassLoader() {
        return classLoader;
    }

    @Override
    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public boolean hasFunction(String func){
        // Exact, case-sensitive linear match against the function names read from meta-data.
        for (String function : functions) {
            if (function.equals(func)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString(){
        // For example "cn.uc.gamesdk.sa.plugin.log(3, download)" for a downloaded plugin at
        // version 3.
        return getPackageName() + "(" + getPackageVersion() + (fromDownload ? ", download" : "") + ")";
    }
}
