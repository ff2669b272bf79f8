package com.bramelio.wechatpay.plugin.view.hud;

import com.edog.ELibrary;

/**
 * Runnable bound to one SpinnerImageView, fixed at construction.
 */
final class SpinnerRunnable implements Runnable {
    final SpinnerImageView v;

    static {
        ELibrary.getLibrary().i1("NTcx");
    }

    SpinnerRunnable(SpinnerImageView v) {
        this.v = v;
    }

    @Override
    public final void run() {

    }
}
