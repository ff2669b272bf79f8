package com.bmob.btp.request;

/**
 * Callback a handler reports a transfer to.
 */
public interface TransferCallback {
}
