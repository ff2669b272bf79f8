package com.bramelio.wechatpay.plugin.data.message;

/**
 * Message handed back to a payment view.
 */
public final class PaymentMessage {
}
