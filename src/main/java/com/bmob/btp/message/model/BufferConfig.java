/*
 * Holds buffer size, thread count, file size, file type and chunk count read from a remote JSON
 * reply; when built with the no-argument constructor, every getter returns zero.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缓冲区与线程配置实体
 * 保存远端返回的缓冲区大小、线程数量、文件大小等信息。
 */
public final class BufferConfig {
    static {
        ELibrary.getLibrary().i1("MzU5");
    }

    // 缓冲区大小（字节）
    private int bufferSize;
    // 线程数量
    private int threadCount;
    // 文件大小（字节）
    private long fileSize;
    // 文件类型
    private int fileType;
    // 块数
    private int chunkCount;

    /**
     * 默认构造函数。
     */
    public BufferConfig() {

    }

    /**
     * Reads bz, nt, fz, ft and ct with the strict getters, so any key that is missing or not
     * convertible to a number throws JSONException and no object results. Only fz is read as a
     * long, so file sizes above 2,147,483,647 bytes fit.
     */
    public BufferConfig(final JSONObject jsonObject) throws JSONException {
        this.bufferSize = jsonObject.getInt("bz");
        this.threadCount = jsonObject.getInt("nt");
        this.fileSize = jsonObject.getLong("fz");
        this.fileType = jsonObject.getInt("ft");
        this.chunkCount = jsonObject.getInt("ct");
    }

    /**
     * 获取缓冲区大小（字节）
     */
    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * 获取线程数量
     */
    public int getThreadCount() {
        return threadCount;
    }

    /**
     * 获取文件大小（字节）
     */
    public long getFileSize() {
        return fileSize;
    }

    /**
     * 获取文件类型
     */
    public int getFileType() {
        return fileType;
    }

    /**
     * 获取块数量
     */
    public int getChunkCount() {
        return chunkCount;
    }
}
