package cn.uc.gamesdk.sa.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.uc.gamesdk.sa.iface.IModuleInfo;
import cn.uc.gamesdk.sa.iface.activity.PluginImpl;

import com.edog.ELibrary;

import dalvik.system.DexClassLoader;

/**
 * 主要功能，实现生命周期、键响应等事件的插件对应函数的委托执行。
 * 包含了部分常用变量。
 * 可多实例。
 */
public class PluginProxy {
	/**
	 * The tag differs from the class name, so log filters must match ProxyImpl.
	 */
	private final static String TAG="ProxyImpl";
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

	/**
	 * Each proxy is tied to one host activity and holds a reference to it. Several proxies may
	 * exist at once.
	 */
	public PluginProxy(Activity proxyActivity){
		this.proxyActivity=proxyActivity;
	}
	
	/**
	 * 判断是否是插件的类
	 * @param clazzName 判断的目标类名
	 * @return 判断结果
	 */
	public boolean isPluginClass(String clazzName){
		// Returns false for every name, so no class is treated as a plugin class.
		return false;
	}
	
	//======================支持生命周期事件委托=======
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
	}
	
	/**
	 * Returning false means the key event is not consumed and the host activity handles it.
	 * onKeyDown and dispatchKeyEvent behave the same.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public void onConfigurationChanged(Configuration newConfig){
	}

	//==============支持任务栈事件委托=====================
	public boolean dispatchKeyEvent(KeyEvent event) {
		return false;
	}
	
	protected void onNewIntent(Intent intent){
	}	
	
	public void onDestroy(){
	}
	
	public void onResume(){
	}
	public void onPause(){
	}
  
	//==============支持调用代理方法========================
	private boolean hasPlugin(){
		// Always false, so the proxy reports that no plugin is attached.
		return false;
	}

	//设置资源
	private void setupResources(){
		
	}
	
	private void setupClassLoader(){
		
	}

	private void setupTheme(){
		
	}
	
	
	private void setupPlugin(){	
	
	}

	/**
	 * These getters return null. Callers must fall back to the host activity's class loader,
	 * resources, assets and theme.
	 */
	public DexClassLoader getClassLoader() {
		return null;
	}

	public Resources getPluginResources() {
		return null;
	}
	public AssetManager getPluginAssets(){
		return null;
	}
	public Resources.Theme getTheme() {
		return null;
	}


}
