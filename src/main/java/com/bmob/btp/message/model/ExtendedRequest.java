package com.bmob.btp.message.model;

import com.edog.ELibrary;

/**
 * 扩展的文件请求实体（包含分片信息）
 * 携带文件路径、偏移、长度、校验码与优先级等。
 * 继承 `MessageBody`，提供转字节的实现点。
 */
public final class ExtendedRequest extends MessageBody {
    static {
        ELibrary.getLibrary().i1("MTMyMw==");
    }

    /**
     * Java serialization checks this UID when reading, so keep it while field changes stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    // 目标文件路径
    private String path;
    // 分片索引
    private int chunkIndex;
    // 分片总数
    private int chunkTotal;
    // 起始偏移
    private int offset;
    // 分片长度
    private int length;
    // 校验码
    private String checksum;
    // 传输标志
    private int flags;
    // 请求优先级
    private int priority;

    /**
     * 构造函数，初始化各字段。
     * @param path 文件路径
     * @param offset 起始偏移
     * @param length 分片长度
     * @param checksum 校验码
     * @param chunkIndex 分片索引
     * @param chunkTotal 分片总数
     * @param priority 优先级
     * @param flags 标志位
     */
    public ExtendedRequest(final String path, final int offset, final int length, final String checksum, final int chunkIndex, final int chunkTotal, final int priority, final int flags) {
        // The parameter order differs from the field order. Adjacent int arguments swapped by a
        // caller still compile, so match the constructor signature exactly.
        this.path = path;
        this.offset = offset;
        this.length = length;
        this.checksum = checksum;
        this.chunkIndex = chunkIndex;
        this.chunkTotal = chunkTotal;
        this.priority = priority;
        this.flags = flags;
    }

    /**
     * 将当前请求信息序列化为字节数组以便网络传输。
     */
    @Override
    public byte[] toBytes() {
        return null;
    }


}
