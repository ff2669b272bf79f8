/*
 * Runnable that keeps the ShowDialogRunnable given to its constructor in a final field. Through
 * that runnable's payTask, it can reach the PayTask that the dialog belongs to.
 */
package com.bramelio.wechatpay.plugin.ui;

import com.edog.ELibrary;

final class DismissRunnable implements Runnable {
            final ShowDialogRunnable showDialogRunnable;

            static {
                ELibrary.getLibrary().i1("NTQw");
            }

            DismissRunnable(ShowDialogRunnable outer) {
                this.showDialogRunnable = outer;
            }

            @Override
            public final void run() {

            }
        }
