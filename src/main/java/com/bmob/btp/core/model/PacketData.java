package com.bmob.btp.core.model;

/**
 * Data packed into a request's buffer.
 */
public final class PacketData {
}
