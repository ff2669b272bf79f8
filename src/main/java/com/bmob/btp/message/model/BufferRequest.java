package com.bmob.btp.message.model;

import com.edog.ELibrary;

/**
 * 请求实体
 * 描述一次请求的目标文件名和缓冲区大小。
 * 继承 MessageBody，提供转字节的 toBytes 钩子。
 */
public final class BufferRequest extends MessageBody {
    static {
        ELibrary.getLibrary().i1("MTMyNA==");
    }

    /**
     * Java serialization checks this UID when reading, so keep it while field changes stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    // 文件名
    private String fileName;
    // 缓冲区大小（字节）
    private int bufferSize;
    // 任务类型
    private int type;

    /**
     * 构造函数，初始化文件名与缓冲区大小。
     * @param name 目标文件名
     * @param bufferSize 缓冲区大小（字节）
     */
    public BufferRequest(final String name, final int bufferSize) {
        // type is not set here and keeps its default of 0.
        this.fileName = name;
        this.bufferSize = bufferSize;
    }

    /**
     * 获取任务类型
     */
    public int getType() {

        return 0;
    }

    /**
     * 设置任务类型。
     */
    public void setType(final int type) {
    }

    /**
     * 获取文件名
     */
    public String getFileName() {
        return null;
    }

    /**
     * 将当前请求信息序列化为字节数组以便网络传输。
     */
    @Override
    public byte[] toBytes() {
        return null;
    }


}
