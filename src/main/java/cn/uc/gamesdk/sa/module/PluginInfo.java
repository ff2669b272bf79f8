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
    /**
     * Not set here; buildPlugins sets it right after construction.
     */
    private boolean fromDownload;

    private DexClassLoader classLoader = null;
    private String[] depends = null;
    private String[] functions = null;
    private String md5 = "";

    static {
        ELibrary.getLibrary().i1("ODA2");
    }

    public PluginInfo(PackageInfo pkgInfo) {
        packageInfo = pkgInfo;
        // Both meta-data keys are required: a missing key or missing metaData throws
        // NullPointerException here. Values are comma lists trimmed before splitting, so " a, b "
        // splits into "a" and " b" before trimAll.
        depends = StringUtil.trimAll(pkgInfo.applicationInfo.metaData.getString(DEPEND_PACKAGES_KEY).trim().split(","));
        functions = StringUtil.trimAll(pkgInfo.applicationInfo.metaData.getString(FUNCTIONS_KEY).trim().split(","));
    }

    public void setMd5(String md5) {
    }

    public String getMd5() {
        return null;
    }

    public boolean isValid(){
        return false;
    }

    public void setFromDownload(boolean fromDownload) {
    }

    public void setClassLoader(DexClassLoader classLoader) {
    }

    @Override
    public String[] getDepends() {
        return null;
    }

    @Override
    public String[] getFunctions() {
        return null;
    }

    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public String getApkPath() {
        return null;
    }

    @Override
    public int getPackageVersion() {
        return 0;
    }

    @Override
    public DexClassLoader getClassLoader() {
        return null;
    }

    @Override
    public PackageInfo getPackageInfo() {
        return null;
    }

    public boolean hasFunction(String func){
        return false;
    }

    @Override
    public String toString(){
        return null;
    }
}
