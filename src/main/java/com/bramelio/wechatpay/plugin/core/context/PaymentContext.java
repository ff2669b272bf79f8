package com.bramelio.wechatpay.plugin.core.context;

/**
 * Context of one payment, handed to the payment views.
 */
public final class PaymentContext {
}
