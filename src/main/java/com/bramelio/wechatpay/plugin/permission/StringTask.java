/*
 * Runnable that stores an app name given at construction; its run method does nothing with it.
 */
package com.bramelio.wechatpay.plugin.permission;

import com.edog.ELibrary;

final class StringTask implements Runnable {
    private final String appName;

    static {
        ELibrary.getLibrary().i1("NTMy");
    }

    StringTask(String appName) {
        this.appName = appName;
    }

    @Override
    public final void run() {
    }
}
