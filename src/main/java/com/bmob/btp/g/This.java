package com.bmob.btp.g;

/**
 * Timing kept by a handshake listener.
 */
public final class This {
}
