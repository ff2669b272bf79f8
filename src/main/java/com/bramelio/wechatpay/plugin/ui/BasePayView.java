/*
 * Abstract base for payment screens that listens for payment events. It keeps the PaymentContext
 * it was built with in paymentConfig, along with a ProgressDialog and a ProgressHud that both
 * start null. The fields are public, so subclasses such as PayTask and other classes can reach
 * them directly. Loading the class calls i1 on ELibrary with a fixed string.
 */
package com.bramelio.wechatpay.plugin.ui;

import android.app.ProgressDialog;

import com.edog.ELibrary;
import com.bramelio.wechatpay.plugin.core.context.PaymentContext;
import com.bramelio.wechatpay.plugin.data.message.PaymentMessage;
import com.bramelio.wechatpay.plugin.ui.listener.PaymentEventListener;
import com.bramelio.wechatpay.plugin.view.hud.ProgressHud;

public abstract class BasePayView implements PaymentEventListener {
    /** progress dialog **/
    public ProgressDialog progressDialog = null;
    /** loading view **/
    public ProgressHud loadingView = null;
    public PaymentContext paymentConfig = null;

    static {
        ELibrary.getLibrary().i1("MTEwMw==");
    }

    public BasePayView(PaymentContext paymentConfig) {
        // The context is stored as given, null included, and no copy is made here.
        this.paymentConfig = paymentConfig;
        progressDialog = null;
    }

    private void handleResult(PaymentMessage message) {
    }

    public final void showMessage(String message) {

    }

    public final void reportEvent(String eventName, String eventData) {
    }
}
