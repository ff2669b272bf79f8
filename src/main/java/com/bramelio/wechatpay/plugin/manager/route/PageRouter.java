/*
 * Static navigation helper for Android screens. Its public methods take the current Activity;
 * launch and startWithCallback also take a target activity class name and a JSON array string, and
 * the private dispatchIntent takes a ready Intent. The private constructor is reached through a
 * package-private one that SingletonHolder uses to build the class's single instance. Loading the
 * class calls i1 on the shared ELibrary instance with a fixed string.
 */
package com.bramelio.wechatpay.plugin.manager.route;

import android.app.Activity;
import android.content.Intent;

import com.edog.ELibrary;

public final class PageRouter {

    static {
        ELibrary.getLibrary().i1("NTU1");
    }

    /**
     * private constructor
     */
    private PageRouter() {
    }

    /**
     * used by SingletonHolder
     */
    PageRouter(byte b) {
        // Delegating to the private constructor lets the same-package SingletonHolder create the
        // instance while code outside the package still cannot call new.
        this();
    }

    public static PageRouter getInstance() {
        return null;
    }

    public static void launch(Activity currentActivity,
            String targetActivityClassName, String jsonArrayString) {
    }

    private static void dispatchIntent(Intent intent) {
    }


    public static void startWithCallback(Activity currentActivity, String targetActivityClassName, String jsonArrayString) {

    }

    public static void finishActivity(Activity activity) {

    }

    public static void closePage(Activity ctx) {

    }

}
