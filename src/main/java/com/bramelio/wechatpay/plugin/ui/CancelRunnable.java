/*
 * Runnable that keeps the HideLoadingRunnable passed to its only constructor in a final field.
 * Through that object's payTask field, its run can reach the PayTask at the head of the chain.
 */
package com.bramelio.wechatpay.plugin.ui;

import com.edog.ELibrary;

final class CancelRunnable implements Runnable {
                final HideLoadingRunnable hideLoadingRunnable;

                static {
                    ELibrary.getLibrary().i1("NTQy");
                }

                CancelRunnable(HideLoadingRunnable outer) {
                    this.hideLoadingRunnable = outer;
                }

                @Override
                public final void run() {

                }
        }
