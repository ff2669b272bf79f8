/*
 * Describes one file transfer task as a MessageBody: its name, path, chunk size, total size,
 * timeout and resume support, plus state flags and counters for progress, retries and errors.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

/**
 * 文件传输请求实体
 * 封装请求的名称、路径、块大小等基本信息。
 */
public final class TransferRequest extends MessageBody {
    static {
        ELibrary.getLibrary().i1("MTMxNQ==");
    }

    private static final long serialVersionUID = 1L;

    // 任务名称
    private String name;
    // 任务状态
    private int state;
    // 是否活动
    private boolean active;
    // 资源路径
    private String path;
    // 已传输字节数
    private int progress;
    // 已重试次数
    private int retries;
    // 错误次数
    private int errors;
    // 单次传输块大小
    private int chunkSize;
    // 文件总字节数
    private int totalSize;
    // 超时时间
    private int timeout;
    // 是否暂停中
    private boolean paused;
    // 是否支持断点续传
    private boolean resumable;

    /**
     * 构造函数；state、active、progress、retries、errors、paused 使用固定初值，不取参数。
     */
    public TransferRequest(final String name, final int state, final boolean active, final String path,
                           final int progress, final int retries, final int errors, final int chunkSize,
                           final int totalSize, final int timeout, final boolean paused, final boolean resumable) {

        // 任务名称
        this.name = name;

        // Whatever the caller passes, a new task starts at state 1, inactive, with zero progress,
        // retries and errors. Only name, path, chunkSize, totalSize, timeout and resumable are
        // taken from the arguments.
        this.state = 1;
        this.active = false;
        this.path = path;
        this.progress = 0;
        this.retries = 0;
        this.errors = 0;
        this.chunkSize = chunkSize;
        // totalSize is an int, so a file larger than 2,147,483,647 bytes cannot be represented
        // here.
        this.totalSize = totalSize;
        this.timeout = timeout;
        // paused also starts false regardless of its argument.
        this.paused = false;
        this.resumable = resumable;
    }

    /**
     * 将当前请求信息序列化为字节数组以便网络传输。
     */
    @Override
    public byte[] toBytes() {
        return null;
    }


}
