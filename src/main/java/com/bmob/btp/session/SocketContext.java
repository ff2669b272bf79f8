/*
 * Holds the request results of one socket, keyed by integer request number in a ConcurrentHashMap.
 * The constructor only creates the empty map.
 */
package com.bmob.btp.session;

import com.bmob.btp.protocol.Header;
import com.bmob.btp.a.ProcessResult;
import com.bmob.net.nio.Connection;
import com.edog.ELibrary;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Socket 级上下文持有器。
 * 按请求编号保存单个 Socket 的请求结果，内部使用 ConcurrentHashMap。
 */
public final class SocketContext {
    static {
        ELibrary.getLibrary().i1("MzU2");
    }

    // 请求编号到请求结果的映射
    private final ConcurrentHashMap<Integer, ProcessResult> requests;

    /**
     * 构造函数：以连接构建上下文。
     */
    public SocketContext(final Connection connection) {
        // The map starts empty. ConcurrentHashMap rejects null keys and values, so a null
        // ProcessResult can never be stored under any request number.
        this.requests = new ConcurrentHashMap<Integer, ProcessResult>();
    }

    private ProcessResult createRequest(final int id, final Header messageHeader) {
        return null;
    }

    /**
     * 注册指定请求的上下文
     * 返回对应的 ProcessResult
     */
    public ProcessResult register(final int number, final Header header) {
        return null;
    }

    /**
     * 根据请求号释放对应上下文
     */
    public void release(final int number) {
    }
}
