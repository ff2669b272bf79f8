package com.bmob.btp.e.a;

/**
 * Command a download handler sends.
 */
public final class Command {
}
