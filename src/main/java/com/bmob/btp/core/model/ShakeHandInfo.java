package com.bmob.btp.core.model;

/**
 * Result of the first handshake, sent with the second.
 */
public final class ShakeHandInfo {
}
