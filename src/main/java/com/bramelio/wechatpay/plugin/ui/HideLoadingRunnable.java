/*
 * Runnable bound at construction to one PayTask, held in a final field. It is the object that a
 * CancelRunnable receives and keeps in turn.
 */
package com.bramelio.wechatpay.plugin.ui;

import com.edog.ELibrary;

final class HideLoadingRunnable implements Runnable {
            final PayTask payTask;

            static {
                ELibrary.getLibrary().i1("NTQx");
            }

            HideLoadingRunnable(PayTask outer) {
                this.payTask = outer;
            }

            @Override
            public final void run() {

            }

        }
