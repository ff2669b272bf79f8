/*
 * Concrete BasePayView that receives payment outcomes through onPayResult and onError, and also
 * declares onFinish and showToast. It passes its PaymentContext straight to BasePayView, and its
 * worker Thread field starts null. ShowDialogRunnable and HideLoadingRunnable each hold one
 * PayTask, which gives them access to it.
 */
package com.bramelio.wechatpay.plugin.ui;

import com.edog.ELibrary;
import com.bramelio.wechatpay.plugin.core.context.PaymentContext;
import com.bramelio.wechatpay.plugin.data.message.result.PayResult;

public final class PayTask extends BasePayView {
    private Thread worker = null;

    static {
        ELibrary.getLibrary().i1("MTM0Ng==");
    }

    public PayTask(PaymentContext paymentContext) {
        super(paymentContext);

    }

    @Override
    public final void onPayResult(PayResult payResult) {

    }

    public final void onError(String errorCode, String errorMsg) {

    }

    public final void showToast(final String msg) {

    }

    public final void onFinish() {

    }
}
