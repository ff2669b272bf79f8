/*
 * Background thread whose run method does nothing, so starting it ends at once.
 */
package com.bramelio.wechatpay.plugin.permission;

import com.edog.ELibrary;

final class CheckThread extends Thread {
    static {
        ELibrary.getLibrary().i1("NTMx");
    }

    CheckThread() {
    }

    @Override
    public final void run() {
    }
}
