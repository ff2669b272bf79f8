package com.alipay.apmobilesecuritysdk.token;

/**
 * 客户端Token
 */
public final class ClientToken {
}
