package com.bramelio.wechatpay.plugin.ui;

import com.edog.ELibrary;

/**
 * Runnable bound to one PayTask. The field is final, so the task is fixed at construction.
 */
final class ShowDialogRunnable implements Runnable {
        final PayTask payTask;

        static {
            ELibrary.getLibrary().i1("NTM5");
        }

        ShowDialogRunnable(PayTask payTask) {
            this.payTask = payTask;
        }

        @Override
        public final void run() {

        }
    }
