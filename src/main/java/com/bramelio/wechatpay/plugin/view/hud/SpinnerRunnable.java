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
        // One step turns the image by a twelfth; the next step follows while the view is attached.
        v.rotation = (v.rotation + 30) % 360;
        v.invalidate();
        if (v.spinning) {
            v.postDelayed(this, v.stepDelay);
        }
    }
}
