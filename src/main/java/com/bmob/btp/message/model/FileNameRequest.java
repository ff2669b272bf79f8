/*
 * Carries a single file name as a MessageBody for sending, and the constructor stores whatever
 * name it is given.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

/**
 * 文件名请求实体
 * 包含文件名字段，继承 `MessageBody`。
 */
public final class FileNameRequest extends MessageBody {
    static {
        ELibrary.getLibrary().i1("MTMyMg==");
    }

    /**
     * Keep this value unchanged as long as previously serialized instances must still be readable.
     */
    private static final long serialVersionUID = 1L;

    // 文件名
    private String filename;

    /**
     * 构造函数，初始化文件名。
     * @param filename 文件名
     */
    public FileNameRequest(final String filename) {
        this.filename = filename;
    }

    /**
     * 获取文件名
     */
    public String getFilename() {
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
