/*
 * A Runnable bound to the one SecureStorage passed at construction, which it keeps in the final
 * owner field.
 */
package com.alipay.apmobilesecuritysdk.secure;

import com.edog.ELibrary;

final class AsyncRunner implements Runnable {
    final SecureStorage owner;

    static {
        ELibrary.getLibrary().i1("MjMy");
    }

    AsyncRunner(SecureStorage owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
    }
}
