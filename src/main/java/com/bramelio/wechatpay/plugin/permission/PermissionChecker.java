/*
 * Holds a fixed list of four network and phone-state permissions and reports whether the calling
 * process or this one holds all of them. A shared instance is served through PermissionHolder.
 */
package com.bramelio.wechatpay.plugin.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import com.edog.ELibrary;

import java.util.ArrayList;

public final class PermissionChecker {
    private ArrayList permissions = new ArrayList();
    private ArrayList versions = new ArrayList();

    static {
        ELibrary.getLibrary().i1("NTMz");
    }

    public PermissionChecker() {
        this.permissions.add("android.permission.INTERNET");
        this.permissions.add("android.permission.ACCESS_NETWORK_STATE");
        this.permissions.add("android.permission.READ_PHONE_STATE");
        this.permissions.add("android.permission.ACCESS_WIFI_STATE");
        this.versions.add("13");
    }

    public final boolean checkPermissions(Context context) {
        for (Object permission : permissions) {
            // Returns false at the first permission not granted, so true means every listed one
            // passed.
            if (context.checkCallingOrSelfPermission((String) permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkEnvironment(Context context) {
        return false;
    }

    /**
     * The instance is created when PermissionHolder is first loaded, and the JVM runs that class
     * initialisation once, thread-safely, on this first call.
     */
    public static PermissionChecker getInstance() {
        return PermissionHolder.instance;
    }
}
