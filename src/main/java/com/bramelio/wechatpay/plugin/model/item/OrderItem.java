package com.bramelio.wechatpay.plugin.model.item;

/**
 * Order item, added to a PayOrder.
 */
public final class OrderItem {
}
