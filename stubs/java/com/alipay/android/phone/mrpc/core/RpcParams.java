/*
 * Stand-in for the mobile RPC client library that DataReporter builds on (outside code that can't be
 * had here): only the members DataReporter calls; DefaultRpcClient posts each call as JSON over HTTP.
 */
package com.alipay.android.phone.mrpc.core;

/**
 * RPC参数，如网关地址
 */
public class RpcParams {
    private String gwUrl;

    public void setGwUrl(String gwUrl) {
        this.gwUrl = gwUrl;
    }

    public String getGwUrl() {
        return gwUrl;
    }
}
