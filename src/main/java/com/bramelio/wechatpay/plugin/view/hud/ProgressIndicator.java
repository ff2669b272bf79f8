/*
 * Package-private contract for a determinate progress view that accepts its maximum value.
 */
package com.bramelio.wechatpay.plugin.view.hud;

/**
 * Determinate progress view shown by the hud.
 */
interface ProgressIndicator {
    void setMax(int max);
}
