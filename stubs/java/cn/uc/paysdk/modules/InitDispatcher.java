/*
 * Stand-in for the payment SDK's init module (command InitSdk), which is shipped apart from the SDK
 * shell and loaded by DexLoader. It opens the payment session that the pay module needs (the exit
 * module closes it) and answers init success.
 */
package cn.uc.paysdk.modules;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.paysdk.face.Commands;
import cn.uc.paysdk.face.Dispatcher;
import cn.uc.paysdk.face.commons.PayResponse;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

public class InitDispatcher extends Dispatcher {
	private volatile boolean mSessionOpen = false;

	@Override
	public Bundle invoke(Commands command, Bundle param, Activity activity,
			SDKCallbackListener sdkCallbackListener) {
		mSessionOpen = true;
		Response response = new Response();
		response.setType(Response.LISTENER_TYPE_INIT);
		response.setMessage(Response.OPERATE_SUCCESS_MSG);
		response.setData(PayResponse.PAY_EMPTY_DATA);
		sdkCallbackListener.onSuccessful(command.getId(), response);
		return null;
	}

	boolean isSessionOpen() {
		return mSessionOpen;
	}

	void closeSession() {
		mSessionOpen = false;
	}
}
