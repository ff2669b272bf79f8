package com.bmob.btp.message.model;

import com.edog.ELibrary;

import java.util.List;

/**
 * 批量传输请求实体
 * 包含多个文件源。继承 `MessageBody`。
 */
public final class BatchTransferRequest extends MessageBody {
    static {
        ELibrary.getLibrary().i1("MTMxNg==");
    }

    /**
     * Java serialization checks this UID when reading, so keep it while field changes stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    // 时间戳
    private long startTime;
    // 优先级
    private short priority;
    // 总字节数
    private long totalBytes;
    // 分组键
    private String groupKey;
    // 项目数量
    private int itemCount;
    // 文件源集合
    private List<FileSource> items;

    /**
     * 构造函数，初始化批量传输请求字段。
     * @param startTime 时间戳
     * @param priority 优先级
     * @param totalBytes 总字节数
     * @param groupKey 分组标识
     * @param itemCount 项数量
     * @param items 文件源集合
     */
    public BatchTransferRequest(final long startTime, final short priority, final long totalBytes, final String groupKey, final int itemCount, final List<FileSource> items) {

        this.startTime = startTime;

        this.priority = priority;

        // totalBytes is a long, so a batch total may exceed the int range used by single-file
        // sizes.
        this.totalBytes = totalBytes;

        this.groupKey = groupKey;

        // itemCount is not checked against items.size(), so the two can disagree if the caller
        // passes mismatched values.
        this.itemCount = itemCount;

        // The list is kept by reference, so later changes by the caller show through.
        this.items = items;
    }

    /**
     * 将当前请求信息序列化为字节数组以便网络传输。
     */
    @Override
    public byte[] toBytes() {
        return null;
    }
}
