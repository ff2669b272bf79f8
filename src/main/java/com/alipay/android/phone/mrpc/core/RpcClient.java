package com.alipay.android.phone.mrpc.core;

/**
 * RPC客户端：为服务接口生成调用代理
 */
public interface RpcClient {
    <T> T getRpcProxy(Class<T> clazz, RpcParams rpcParams);
}
