/*
 * Rebuilds a transfer setup from one remote JSON object: five required integer settings plus a
 * FileLocation parsed from that same object, whose own keys are optional.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 传输配置实体
 * 包含缓冲区、线程、分片、签名、块数以及文件位置信息。
 * 可由远端 JSON 还原为内存对象。
 */
public final class TransferConfig {
    static {
        ELibrary.getLibrary().i1("MzYw");
    }

    // 缓冲大小（字节）
    private int bufferSize;
    // 线程数量
    private int threadCount;
    // 分片数量
    private int sliceNumber;
    // 签名标识
    private int sign;
    // 块数
    private int chunkCount;
    // 文件位置描述（包含文件名/组名/URL 等）
    private FileLocation fileInfo;

    /**
     * 无参构造函数。
     */
    public TransferConfig() {

    }

    /**
     * 构造函数，从JSON解析对象。
     * @param item JSON 对象
     * @throws JSONException 当解析错误时抛出
     */
    public TransferConfig(final JSONObject item) throws JSONException {
        // bz, nt, sn, s and ct use the strict getInt, so any missing or unconvertible value throws
        // JSONException before fileInfo is ever set.
        this.bufferSize = item.getInt("bz");
        this.threadCount = item.getInt("nt");
        this.sliceNumber = item.getInt("sn");
        this.sign = item.getInt("s");
        this.chunkCount = item.getInt("ct");
        // The same object is passed on, so un, filename, group, url and fileoldhost sit at the top
        // level beside bz. Any of them that are absent leave null fields rather than throwing.
        this.fileInfo = new FileLocation(item);
    }

    /**
     * 获取文件位置信息实体
     */
    public FileLocation getFileInfo() {
        return fileInfo;
    }

    /**
     * 获取缓冲大小（字节）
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
     * 获取分片数
     */
    public int getSliceNumber() {
        return sliceNumber;
    }

    /**
     * 获取签名状态
     */
    public int getSign() {
        return sign;
    }

    /**
     * 获取块数量
     */
    public int getChunkCount() {
        return chunkCount;
    }
}
