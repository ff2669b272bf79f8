package com.bmob.btp.e;

/**
 * Task manager the handlers run their requests through.
 */
public final class TaskManager {
}
