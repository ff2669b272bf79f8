package com.bramelio.wechatpay.plugin.model.item;

/**
 * Order attribute, added to a PayOrder.
 */
public final class OrderAttribute {
}
