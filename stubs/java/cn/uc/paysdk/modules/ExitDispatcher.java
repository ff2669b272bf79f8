/*
 * Stand-in for the payment SDK's exit module (command ExitSdk), which is shipped apart from the SDK
 * shell and loaded by DexLoader. It closes the payment session the init module opened, so pay
 * needs a new init. The shell calls it with no listener, so there is no one to answer.
 */
package cn.uc.paysdk.modules;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.paysdk.face.Commands;
import cn.uc.paysdk.face.Dispatcher;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

public class ExitDispatcher extends Dispatcher {
	@Override
	public Bundle invoke(Commands command, Bundle param, Activity activity,
			SDKCallbackListener sdkCallbackListener) {
		InitDispatcher init = (InitDispatcher) getDispatcher(Commands.InitSdk);
		if (init != null) {
			init.closeSession();
		}
		return null;
	}
}
