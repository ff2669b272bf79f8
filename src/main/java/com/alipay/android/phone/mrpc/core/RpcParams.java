package com.alipay.android.phone.mrpc.core;

/**
 * RPC参数，如网关地址
 */
public class RpcParams {
    private String gwUrl;

    public void setGwUrl(String gwUrl) {
        this.gwUrl = gwUrl;
    }
}
