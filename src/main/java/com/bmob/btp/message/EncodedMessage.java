package com.bmob.btp.message;

import com.bmob.btp.protocol.Header;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

/**
 * 已编码消息实体（二进制传输单元）
 * 包含协议码、消息头与包体。实现接口 `Message`，提供基本数据访问。
 */
public class EncodedMessage implements Message {
    static {
        ELibrary.getLibrary().i1("OTI0");
    }

    // 协议状态码
    private short code;
    // 头部标志位
    private short flags;
    // 消息头
    private Header header;
    // 二进制 payload
    private byte[] payload;

    /**
     * 构造函数
     * @param code 协议状态码
     * @param headerObj 消息头
     * @param payload 包体
     */
    public EncodedMessage(final short code, final Header headerObj, final byte[] payload) {
        // Arguments are stored as given, and payload is kept by reference, not copied. The flags
        // field is not set here and keeps its default of 0.
        this.code = code;
        this.header = headerObj;
        this.payload = payload;
    }

    /**
     * 将当前消息转为 ByteBuffer。
     */
    public ByteBuffer toByteBuffer() {

        return null;
    }

    /**
     * 获取消息正文字节数据
     */
    @Override
    public byte[] getPayload() {
        return null;
    }

    /**
     * 获取消息头部
     */
    @Override
    public Header getHeader() {
        return null;
    }

    /**
     * 获取协议状态码
     */
    @Override
    public short getCode() {
        return 0;
    }

    /**
     * 获取头部标志位
     */
    public short getFlags() {
        return 0;
    }

}
