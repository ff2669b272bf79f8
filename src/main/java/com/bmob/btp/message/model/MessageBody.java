/*
 * Serializable base for message bodies, where each subclass supplies its own byte encoding through
 * toBytes.
 */
package com.bmob.btp.message.model;

import java.io.Serializable;

/**
 * 消息体基类，子类提供转字节的 toBytes。
 */
public abstract class MessageBody implements Serializable {

    public abstract byte[] toBytes();
}
