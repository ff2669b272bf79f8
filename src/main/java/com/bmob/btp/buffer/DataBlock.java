package com.bmob.btp.buffer;

import com.edog.ELibrary;

/**
 * 数据块实体
 * 保存一段字节内容及其偏移与长度。
 */
public final class DataBlock {
    static {
        // This static initializer runs once, when the class is first initialized, before any
        // DataBlock can be created.
        ELibrary.getLibrary().i1("MzU1");
    }

    // 块起始位置（偏移）
    private int offset;
    // 块内容长度
    private int length = 0;
    // 块内容（字节数据）
    private byte[] content;

    /**
     * 获取偏移值
     * @return 偏移量
     */
    public int getOffset() {
        return 0;
    }

    /**
     * 设置偏移量
     * @param offset 偏移值
     */
    public void setOffset(int offset) {

    }

    /**
     * 获取内容长度
     * @return 长度
     */
    public int getLength() {
        return 0;
    }

    /**
     * 设置长度
     * @param length 内容长度（字节）
     */
    public void setLength(int length) {

    }

    /**
     * 获取块内容
     * @return 字节数组内容
     */
    public byte[] getContent() {
        return null;
    }

    /**
     * 设置块内容
     * @param content 字节数据
     */
    public void setContent(byte[] content) {

    }

    /**
     * 清理内容与属性
     */
    public void clear() {

    }
}
