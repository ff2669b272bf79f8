package com.bmob.btp.h;

/**
 * What a handler hands back from H().
 */
public final class This {
}
