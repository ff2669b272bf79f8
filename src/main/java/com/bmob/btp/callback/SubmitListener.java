/*
 * Adds no methods to IListener and only gives these callbacks their own type.
 */
package com.bmob.btp.callback;

public interface SubmitListener extends IListener {
}
