/*
 * Contract for an Activity implemented inside a plugin: PluginProxy's host Activity forwards its
 * lifecycle, new intents, configuration changes and key events here, and attach hands the plugin
 * that host Activity and proxy. The boolean key methods follow the Android convention of reporting
 * whether the event was consumed.
 */
package cn.uc.gamesdk.sa.iface.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.uc.gamesdk.sa.activity.PluginProxy;

/**
 * 插件中Activity的实现，由PluginProxy委托执行
 */
public interface PluginImpl {

	// 交给插件壳程序的Activity与代理(代理提供插件的资源与主题)
	void attach(Activity proxyActivity, PluginProxy proxy);

	void onCreate(Bundle savedInstanceState);

	void onResume();

	void onPause();

	void onDestroy();

	void onNewIntent(Intent intent);

	void onConfigurationChanged(Configuration newConfig);

	boolean onKeyDown(int keyCode, KeyEvent event);

	boolean onKeyUp(int keyCode, KeyEvent event);

	boolean dispatchKeyEvent(KeyEvent event);
}
