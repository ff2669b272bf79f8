/*
 * Abstract payment listener: subclasses must handle cancel, failure and success, each getting a
 * Response2 where one applies, while progress defaults to doing nothing.
 */
package com.bramelio.wechatpay.plugin.callback;

import com.edog.ELibrary;

import com.bramelio.wechatpay.plugin.callback.Listener;
import com.bramelio.wechatpay.plugin.response.Response2;

public abstract class PayCallback implements Listener {
    static {
        ELibrary.getLibrary().i1("MTEwMg==");
    }

    public abstract void onCancel();

    public abstract void onFailure(Response2 response2);

    /**
     * Final, so no subclass can override it; start events are always ignored.
     */
    @Override
    public final void onStart(Response2 pr) {
    }

    public abstract void onSuccess(Response2 response2);

    public void onProgress(Response2 pr) {
    }
}
