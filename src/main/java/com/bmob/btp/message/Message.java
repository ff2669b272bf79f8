/*
 * Read-only view of a protocol message: its short code, its header and its payload bytes.
 */
package com.bmob.btp.message;

import com.bmob.btp.protocol.Header;

/**
 * 协议消息：协议码、消息头与载荷。
 */
public interface Message {

    byte[] getPayload();

    Header getHeader();

    short getCode();
}
