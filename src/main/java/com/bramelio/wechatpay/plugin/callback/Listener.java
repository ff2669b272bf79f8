/*
 * Payment callback with one hook, onStart, that receives a Response2.
 */
package com.bramelio.wechatpay.plugin.callback;

import com.bramelio.wechatpay.plugin.response.Response2;

/**
 * Payment callback listener.
 */
public interface Listener {
    void onStart(Response2 pr);
}
