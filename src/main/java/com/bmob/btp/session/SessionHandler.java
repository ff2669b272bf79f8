/*
 * Per-address session contract. register returns a ProcessResult for a numbered request under a
 * header. release drops that numbered request. attach binds a Connection to the address.
 */
package com.bmob.btp.session;

import com.bmob.btp.a.ProcessResult;
import com.bmob.btp.protocol.Header;
import com.bmob.net.nio.Connection;

import java.net.SocketAddress;

/**
 * 会话处理：按地址登记、释放请求并绑定连接。
 */
public interface SessionHandler {

    ProcessResult register(SocketAddress socketAddress, int number, Header header);

    void release(SocketAddress socketAddress, int number);

    void attach(SocketAddress socketAddress, Connection connection);
}
