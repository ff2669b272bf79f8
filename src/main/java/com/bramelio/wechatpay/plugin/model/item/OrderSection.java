package com.bramelio.wechatpay.plugin.model.item;

/**
 * Order section, added to a PayOrder.
 */
public final class OrderSection {
}
