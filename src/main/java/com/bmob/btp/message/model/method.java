package com.bmob.btp.message.model;

/**
 * 握手完成后要执行的方法
 */
public final class method {
}
