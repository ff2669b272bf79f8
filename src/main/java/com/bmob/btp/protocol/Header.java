package com.bmob.btp.protocol;

/**
 * 协议消息头
 */
public final class Header {
}
