/*
 * Lets a host Activity run an Activity implementation from a plugin package that is not installed.
 * onCreate reads the plugin package and class names from the host Intent, looks the plugin up in
 * PluginManager, then sets up the class loader, resources, theme and PluginImpl instance in that
 * order. Later lifecycle and key events are forwarded only if the plugin instance exists, and the
 * key methods return false when it does not. The getters let the host swap in the plugin's class
 * loader, resources, assets and theme. Each host Activity holds its own proxy.
 */
package cn.uc.gamesdk.sa.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.uc.gamesdk.sa.iface.IModuleInfo;
import cn.uc.gamesdk.sa.iface.activity.PluginImpl;
import cn.uc.gamesdk.sa.logs.LogUtil;
import cn.uc.gamesdk.sa.module.PluginManager;

import com.edog.ELibrary;

import dalvik.system.DexClassLoader;

/**
 * 主要功能，实现生命周期、键响应等事件的插件对应函数的委托执行。
 * 包含了部分常用变量。
 * 可多实例。
 */
public class PluginProxy {
	private final static String TAG="ProxyImpl";
	//壳程序Activity的Intent中指明插件包名与插件Activity实现类名的参数
	public final static String EXTRA_PACKAGE="plugin_package";
	public final static String EXTRA_CLASS="plugin_class";
	//依赖的插件的Activity实现
	private PluginImpl plugin;
	//和插件对应的包名。
	private String pluginPackage;
	//插件的外部类加载器
	private DexClassLoader pluginClassLoader;
	//插件的对应程序包的组件信息
	private ActivityInfo activityInfo;
	//插件的对应程序包的资源信息
	private Resources pluginResources;
	//插件的对应程序包的主题
	private Resources.Theme pluginTheme;
	//插件的对应程序包的assert资源
	private AssetManager pluginAssets;
	//壳程序的Activity
	private Activity proxyActivity;
	
	private IModuleInfo moduleInfo=null;

	static {
		ELibrary.getLibrary().i1("NjA=");
	}

	public PluginProxy(Activity proxyActivity){
		this.proxyActivity=proxyActivity;
	}
	
	/**
	 * 判断是否是插件的类
	 * @param clazzName 判断的目标类名
	 * @return 判断结果
	 */
	public boolean isPluginClass(String clazzName){
		// Before onCreate, pluginPackage is null and the prefix becomes "null.". With package
		// "a.b", the class "a.b.C" matches but "a.bc.D" does not.
		return clazzName.startsWith(pluginPackage + ".");
	}
	
	//======================支持生命周期事件委托=======
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		pluginPackage = proxyActivity.getIntent().getStringExtra(EXTRA_PACKAGE);
		moduleInfo = PluginManager.getInstance().getPluginByPackage(pluginPackage);
		// An unknown package leaves everything null, so all forwarded events do nothing and every
		// getter returns null.
		if (moduleInfo == null) {
			return;
		}
		// The order matters: setupTheme needs the resources, and setupPlugin needs the class
		// loader.
		setupClassLoader();
		setupResources();
		setupTheme();
		setupPlugin();
		if (hasPlugin()) {
			plugin.onCreate(savedInstanceState);
		}
	}
	
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return hasPlugin() && plugin.onKeyUp(keyCode, event);
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return hasPlugin() && plugin.onKeyDown(keyCode, event);
	}

	public void onConfigurationChanged(Configuration newConfig){
		if (hasPlugin()) {
			plugin.onConfigurationChanged(newConfig);
		}
	}

	//==============支持任务栈事件委托=====================
	public boolean dispatchKeyEvent(KeyEvent event) {
		return hasPlugin() && plugin.dispatchKeyEvent(event);
	}
	
	protected void onNewIntent(Intent intent){
		if (hasPlugin()) {
			plugin.onNewIntent(intent);
		}
	}	
	
	public void onDestroy(){
		if (hasPlugin()) {
			plugin.onDestroy();
		}
	}
	
	public void onResume(){
		if (hasPlugin()) {
			plugin.onResume();
		}
	}
	public void onPause(){
		if (hasPlugin()) {
			plugin.onPause();
		}
	}
  
	//==============支持调用代理方法========================
	private boolean hasPlugin(){
		return plugin != null;
	}

	//设置资源
	private void setupResources(){
		try {
			// 插件APK未安装，按其ApplicationInfo(sourceDir为APK路径)打开资源
			pluginResources = proxyActivity.getPackageManager().getResourcesForApplication(moduleInfo.getPackageInfo().applicationInfo);
			pluginAssets = pluginResources.getAssets();
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.logException(TAG, "setupResources", "INNER", pluginPackage, e, 2);
		}
	}
	
	private void setupClassLoader(){
		pluginClassLoader = moduleInfo.getClassLoader();
	}

	// 在壳程序的主题上叠加插件声明的主题
	private void setupTheme(){
		// If setupResources failed, the theme stays null too.
		if (pluginResources == null) {
			return;
		}
		pluginTheme = pluginResources.newTheme();
		// The host theme is copied first, so attributes the plugin style leaves out keep the
		// host's values. applyStyle with force true then overrides the shared ones.
		pluginTheme.setTo(proxyActivity.getTheme());
		int theme = moduleInfo.getPackageInfo().applicationInfo.theme;
		// A theme value of 0 means the plugin declares no application theme, so the copied host
		// theme is used as is.
		if (theme != 0) {
			pluginTheme.applyStyle(theme, true);
		}
	}
	
	
	// 用插件的类加载器实例化Intent指明的插件Activity实现
	private void setupPlugin(){	
		try {
			// Any failure here is logged and leaves plugin null: a missing or null class name, a
			// class that is not a PluginImpl, or a null loader. Later events are then ignored.
			plugin = (PluginImpl) pluginClassLoader.loadClass(proxyActivity.getIntent().getStringExtra(EXTRA_CLASS)).newInstance();
			plugin.attach(proxyActivity, this);
		} catch (Exception e) {
			LogUtil.logException(TAG, "setupPlugin", "INNER", pluginPackage, e, 2);
		}
	}

	public DexClassLoader getClassLoader() {
		return pluginClassLoader;
	}

	public Resources getPluginResources() {
		return pluginResources;
	}
	public AssetManager getPluginAssets(){
		return pluginAssets;
	}
	public Resources.Theme getTheme() {
		return pluginTheme;
	}


}
