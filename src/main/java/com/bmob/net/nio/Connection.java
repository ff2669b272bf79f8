package com.bmob.net.nio;

/**
 * Connection bound to a socket address.
 */
public interface Connection {
}
