/*
 * Carries a target file name and a retry count as a MessageBody. The constructor stores both
 * unchanged, with no check for a null name or a negative count.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

/**
 * 单文件请求
 * 封装目标文件名与重试次数。
 */
public final class SingleFileRequest extends MessageBody {
    static {
        ELibrary.getLibrary().i1("MTMxOA==");
    }

    private static final long serialVersionUID = 1L;

    // 目标文件名
    private String fileName;
    // 重试次数
    private int retryCount;

    /**
     * 构造函数，初始化文件名与重试计数。
     * @param fileName 文件名
     * @param retryCount 重试次数
     */
    public SingleFileRequest(final String fileName, final int retryCount) {
        this.fileName = fileName;
        this.retryCount = retryCount;
    }

    /**
     * 将当前请求信息序列化为字节数组以便网络传输。
     */
    @Override
    public byte[] toBytes() {
        return null;
    }


}
