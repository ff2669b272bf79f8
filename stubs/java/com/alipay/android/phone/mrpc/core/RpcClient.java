/*
 * Stand-in for the mobile RPC client library that DataReporter builds on (outside code that can't be
 * had here): only the members DataReporter calls; DefaultRpcClient posts each call as JSON over HTTP.
 */
package com.alipay.android.phone.mrpc.core;

/**
 * RPC客户端：为服务接口生成调用代理
 */
public interface RpcClient {
    <T> T getRpcProxy(Class<T> clazz, RpcParams rpcParams);
}
