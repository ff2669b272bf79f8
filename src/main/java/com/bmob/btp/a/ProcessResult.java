package com.bmob.btp.a;

/**
 * Result registered for one request on a socket.
 */
public final class ProcessResult {
}
