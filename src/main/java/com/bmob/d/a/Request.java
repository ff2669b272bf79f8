package com.bmob.d.a;

/**
 * Request a handler works on.
 */
public final class Request {
}
