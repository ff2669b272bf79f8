package com.bmob.btp.callback;

/**
 * Listener a request holds for its result.
 */
public interface IListener {
}
