package com.bmob.btp.callback;

/**
 * Adds no methods to IListener and only gives these callbacks their own type.
 */
public interface GetAccessUrlListener extends IListener {
}
