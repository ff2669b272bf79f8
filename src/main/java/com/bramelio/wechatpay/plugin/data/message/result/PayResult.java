package com.bramelio.wechatpay.plugin.data.message.result;

/**
 * Result of one payment.
 */
public final class PayResult {
}
