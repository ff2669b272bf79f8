/*
 * Three styles: one indeterminate spinner and two determinate shapes, pie and ring.
 */
package com.bramelio.wechatpay.plugin.view.hud;

/**
 * Progress styles a ProgressHud can take.
 */
public enum ProgressStyle {
    SPIN_INDETERMINATE, PIE_DETERMINATE, RING_DETERMINATE
}
