package com.bmob.btp.core;

/**
 * Response kept on a request.
 */
public final class Response {
}
