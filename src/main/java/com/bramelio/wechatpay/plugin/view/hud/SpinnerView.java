/*
 * Package-private contract for a spinner whose speed is set by a float scale.
 */
package com.bramelio.wechatpay.plugin.view.hud;

/**
 * Indeterminate spinner shown by the hud.
 */
interface SpinnerView {
    void setSpinSpeed(float scale);
}
