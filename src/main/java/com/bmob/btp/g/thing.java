package com.bmob.btp.g;

/**
 * Timing kept by a command listener.
 */
public final class thing {
}
