/*
 * Stand-in for the root plug-in module's Dispatcher (the module ships separately, as assets/ucgamesdk/modules/root.apk).
 * PluginManager builds it with the application Context once all plug-ins are loaded; it keeps that Context for the
 * other modules, and answers listeners for them (answer).
 */
package cn.uc.gamesdk.sa.plugin.root;

import android.content.Context;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

public class Dispatcher {

    private static Context globalContext;

    public Dispatcher(Context context) {
        globalContext = context;
    }

    public static Context getGlobalContext() {
        return globalContext;
    }

    /**
     * Answers a listener, if one is given: the SDK's own listeners take a Bundle (the text under "data"), the
     * game's (handed on by exec) take the text itself.
     */
    @SuppressWarnings("unchecked")
    public static void answer(UCCallbackListener<?> listener, int code, String text) {
        if (listener == null) {
            return;
        }
        try {
            listener.getClass().getMethod("callback", int.class, Bundle.class);
        } catch (NoSuchMethodException e) {
            ((UCCallbackListener<String>) listener).callback(code, text);
            return;
        }
        Bundle result = new Bundle();
        result.putString("data", text);
        ((UCCallbackListener<Bundle>) listener).callback(code, result);
    }
}
