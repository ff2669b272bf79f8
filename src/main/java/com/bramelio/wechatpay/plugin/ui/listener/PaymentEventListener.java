/*
 * Single callback that delivers a PayResult when a payment reports its outcome.
 */
package com.bramelio.wechatpay.plugin.ui.listener;

import com.bramelio.wechatpay.plugin.data.message.result.PayResult;

/**
 * Receives the result of a payment.
 */
public interface PaymentEventListener {
    void onPayResult(PayResult payResult);
}
