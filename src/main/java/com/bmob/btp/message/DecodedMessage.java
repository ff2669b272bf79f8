package com.bmob.btp.message;

import com.bmob.btp.protocol.Header;
import com.edog.ELibrary;

/**
 * 已解码协议消息实体
 * 包含协议码、消息头和 body（字节数组）。
 * 实现接口 `Message`，提供基本数据获取方法。
 */
public final class DecodedMessage implements Message {
    static {
        ELibrary.getLibrary().i1("OTIz");
    }

    // 协议码，标识消息类型
    private short code;
    // 消息头
    private Header header;
    // 消息内容载荷字节数组
    private byte[] payload;

    /**
     * 空构造方法
     */
    public DecodedMessage() {

    }

    /**
     * 获取消息体载荷字节数组
     */
    @Override
    public byte[] getPayload() {
        return null;
    }

    /**
     * 获取消息头
     */
    @Override
    public Header getHeader() {
        return null;
    }

    /**
     * 获取协议码
     */
    @Override
    public short getCode() {
        return 0;
    }

    /**
     * 构造消息对象
     * @param code  协议码
     * @param header 消息头
     * @param body  payload 字节数组
     */
    public DecodedMessage(final short code, final Header header, final byte[] body) {
        // Arguments are stored as given, with no null check. The body array is kept by reference,
        // so later writes to the caller's array show through in this message.
        this.code = code;
        this.header = header;
        this.payload = body;
    }
}
