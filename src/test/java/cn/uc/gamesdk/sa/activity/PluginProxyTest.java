/*
 * Checks that a PluginProxy, driven by a bare host Activity, loads the plug-in class named in the
 * launch Intent through the plug-in's own class loader and resources, and passes lifecycle and key
 * events on to it. The test initializes the PluginManager singleton and builds the host with the
 * package and class extras. It then runs the host through its lifecycle and reads what the plug-in
 * recorded in its static last instance. tearDown destroys the manager so the next test starts from
 * an uninitialized singleton.
 */
package cn.uc.gamesdk.sa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.uc.gamesdk.sa.module.PluginInfo;
import cn.uc.gamesdk.sa.module.PluginManager;
import cn.uc.gamesdk.sa.plugin.ui.PluginActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PluginProxyTest {

    /** A plain host Activity that forwards its events to a PluginProxy. */
    public static class HostActivity extends Activity {
        /**
         * The proxy is built in the field initializer, before onCreate, so it already exists when
         * the first lifecycle callback forwards to it.
         */
        final PluginProxy proxy = new PluginProxy(this);

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs after super.onCreate, so the host is set up before the proxy reads its Intent
            // extras and creates the plug-in.
            proxy.onCreate(savedInstanceState);
        }

        @Override
        protected void onResume() {
            super.onResume();
            proxy.onResume();
        }

        @Override
        protected void onPause() {
            // Pause and destroy forward before super, the reverse of create and resume, so the
            // plug-in sees them while the host is still fully alive.
            proxy.onPause();
            super.onPause();
        }

        @Override
        protected void onDestroy() {
            proxy.onDestroy();
            super.onDestroy();
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // A true answer from the proxy counts as handled and skips the host's default key
            // handling.
            return proxy.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
        }
    }

    @After
    public void tearDown() {
        PluginManager.getInstance().destroy();
    }

    @Test
    public void runsThePluginImplementationInItsOwnLoaderAndResources() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(PluginManager.getInstance().init(context));
        PluginInfo ui = PluginManager.getInstance().getPluginByPackage("cn.uc.gamesdk.sa.plugin.ui");
        Intent intent = new Intent(context, HostActivity.class)
                .putExtra(PluginProxy.EXTRA_PACKAGE, ui.getPackageName())
                .putExtra(PluginProxy.EXTRA_CLASS, PluginActivity.class.getName());

        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class, intent).setup();
        HostActivity host = controller.get();
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        // stop is driven too, but the host forwards no onStop, which is why "stop" is absent from
        // the expected list below.
        controller.pause().stop().destroy();

        PluginActivity plugin = PluginActivity.last;
        assertSame(host, plugin.host);
        assertEquals(Arrays.asList("create", "resume", "keyDown " + KeyEvent.KEYCODE_MENU, "pause", "destroy"),
                plugin.received);

        PluginProxy proxy = host.proxy;
        assertTrue(proxy.isPluginClass(PluginActivity.class.getName()));
        // The proxy class lives in the host's loader, so it must not count as a plug-in class.
        assertFalse(proxy.isPluginClass(PluginProxy.class.getName()));
        assertSame(ui.getClassLoader(), proxy.getClassLoader());
        // Assets, Resources and Theme must form one chain, so a plug-in reading a theme attribute
        // resolves it against its own resources.
        assertSame(proxy.getPluginAssets(), proxy.getPluginResources().getAssets());
        assertSame(proxy.getPluginResources(), proxy.getTheme().getResources());
        // the assets are the plug-in APK's own
        XmlResourceParser manifest = proxy.getPluginAssets().openXmlResourceParser("AndroidManifest.xml");
        // Two next() calls place the parser on the root manifest element, whose package attribute
        // is then compared.
        manifest.next();
        manifest.next();
        assertEquals(ui.getPackageName(), manifest.getAttributeValue(null, "package"));
    }
}
