package com.alipay.apmobilesecuritysdk.token;

/**
 * Token持有者
 */
public final class TokenHolder {
}
