/*
 * Keeps one SocketContext per remote SocketAddress in a concurrent map. register, release and
 * attach are keyed by that address, and the map allows concurrent reads and updates without
 * external locking.
 */
package com.bmob.btp.session;

import com.bmob.btp.protocol.Header;
import com.bmob.btp.a.ProcessResult;
import com.bmob.net.nio.Connection;
import com.edog.ELibrary;

import java.net.SocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 会话管理控制器。
 * 按 SocketAddress 保存各 Socket 的上下文，内部使用并发 Map。
 */
public final class SessionManager implements SessionHandler {
    static {
        ELibrary.getLibrary().i1("OTE4");
    }

    /**
     * 构造函数，初始化内部 Map。
     */
    public SessionManager() {
        // 并发安全 Map，使用 SocketAddress 作为键
        this.sessions = new ConcurrentHashMap<SocketAddress, SocketContext>();
    }

    /**
     * 按地址与请求编号获取请求结果
     */
    @Override
    public ProcessResult register(final SocketAddress socketAddress, final int
            number, final Header header) {
        return null;
    }

    /**
     * 按地址与请求编号释放请求
     */
    @Override
    public void release(final SocketAddress socketAddress, final int number) {

    }

    /**
     * 为地址绑定连接
     */
    @Override
    public void attach(final SocketAddress socketAddress, final Connection connection) {

    }

    // 以 SocketAddress 为键的并发 Map
    private final Map<SocketAddress, SocketContext> sessions;
}
