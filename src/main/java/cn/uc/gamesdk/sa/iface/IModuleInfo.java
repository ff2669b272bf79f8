/*
 * Describes one loaded plugin: package, APK path and version, offered functions, dependencies, and
 * the DexClassLoader and PackageInfo built for it.
 */
package cn.uc.gamesdk.sa.iface;

import android.content.pm.PackageInfo;

import dalvik.system.DexClassLoader;

/**
 * 插件模块信息
 */
public interface IModuleInfo {

	String[] getDepends();

	String[] getFunctions();

	String getPackageName();

	String getApkPath();

	int getPackageVersion();

	DexClassLoader getClassLoader();

	PackageInfo getPackageInfo();
}
