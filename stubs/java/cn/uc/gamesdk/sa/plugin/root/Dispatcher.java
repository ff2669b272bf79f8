/*
 * Stand-in for the root plug-in module's Dispatcher (the module ships separately, as assets/ucgamesdk/modules/root.apk).
 * PluginManager builds it with the application Context once all plug-ins are loaded; it keeps that Context for the
 * other modules.
 */
package cn.uc.gamesdk.sa.plugin.root;

import android.content.Context;

public class Dispatcher {

    private static Context globalContext;

    public Dispatcher(Context context) {
        globalContext = context;
    }

    public static Context getGlobalContext() {
        return globalContext;
    }
}
