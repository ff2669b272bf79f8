/*
 * Stand-in for an Activity implementation in the UI plug-in module (the module ships separately, as
 * assets/ucgamesdk/modules/ui.apk), run by a host Activity through PluginProxy. It records what it is handed.
 */
package cn.uc.gamesdk.sa.plugin.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.uc.gamesdk.sa.activity.PluginProxy;
import cn.uc.gamesdk.sa.iface.activity.PluginImpl;

import java.util.ArrayList;
import java.util.List;

public class PluginActivity implements PluginImpl {

    /** The instance made last. */
    public static PluginActivity last;

    public final List<String> received = new ArrayList<String>();
    public Activity host;
    public PluginProxy proxy;

    public PluginActivity() {
        last = this;
    }

    @Override
    public void attach(Activity proxyActivity, PluginProxy proxy) {
        host = proxyActivity;
        this.proxy = proxy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        received.add("create");
    }

    @Override
    public void onResume() {
        received.add("resume");
    }

    @Override
    public void onPause() {
        received.add("pause");
    }

    @Override
    public void onDestroy() {
        received.add("destroy");
    }

    @Override
    public void onNewIntent(Intent intent) {
        received.add("newIntent");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        received.add("configuration");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        received.add("keyDown " + keyCode);
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        received.add("keyUp " + keyCode);
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        received.add("dispatchKeyEvent " + event.getKeyCode());
        return false;
    }
}
