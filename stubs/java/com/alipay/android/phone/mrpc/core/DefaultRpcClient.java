/*
 * Stand-in for the mobile RPC client library that DataReporter builds on (outside code that can't be
 * had here): only the members DataReporter calls, with no transport behind them.
 */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

/**
 * 默认RPC客户端
 */
public class DefaultRpcClient implements RpcClient {
    private Context context;

    public DefaultRpcClient(Context context) {
        this.context = context;
    }

    /**
     * This build carries no RPC transport, so no proxy is given; DataReporter then treats the
     * service as absent (report returns null, submitLog returns false).
     */
    @Override
    public <T> T getRpcProxy(Class<T> clazz, RpcParams rpcParams) {
        return null;
    }
}
