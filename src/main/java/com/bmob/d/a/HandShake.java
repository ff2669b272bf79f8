package com.bmob.d.a;

/**
 * Handshake value passed to a handshake callback.
 */
public final class HandShake {
}
