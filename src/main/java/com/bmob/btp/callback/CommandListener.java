/*
 * Callback with a success path carrying a result object and an error path carrying a status code
 * and message.
 */
package com.bmob.btp.callback;

public interface CommandListener {

	void onSuccess(Object result);

	void onError(int statuscode, String message);
}
