/*
 * IListener with a success that carries no value and an error carrying a status code and message.
 */
package com.bmob.btp.callback;

public interface CommonListener extends IListener {

	void onError(int statuscode, String message);

	void onSuccess();
}
