/*
 * Stand-in for the payment SDK's upgrade module (command CheckAndDownload), which is shipped apart
 * from the SDK shell and loaded by DexLoader. The real module asks an update server for newer
 * payment modules and downloads them; there is no such server here, so it finds no update and
 * answers that at once.
 */
package cn.uc.paysdk.modules;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.paysdk.face.Commands;
import cn.uc.paysdk.face.Dispatcher;
import cn.uc.paysdk.face.commons.PayResponse;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

public class UpgradeDispatcher extends Dispatcher {
	@Override
	public Bundle invoke(Commands command, Bundle param, Activity activity,
			SDKCallbackListener sdkCallbackListener) {
		Response response = new Response();
		response.setMessage(Response.OPERATE_SUCCESS_MSG);
		response.setData(PayResponse.PAY_EMPTY_DATA);
		sdkCallbackListener.onSuccessful(command.getId(), response);
		return null;
	}
}
