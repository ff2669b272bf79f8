/*
 * Stand-in for the payment SDK's pay module (commands Pay and JsPay), which is shipped apart from
 * the SDK shell and loaded by DexLoader. The real module is the client of a billing service; there
 * is none here, so no order is ever paid: each order is answered unpaid, with the order's own
 * fields. Pay needs the session the init module opened; JsPay (init and pay in one, for JS
 * callers) does not. Like the real module it runs the SDK's service while paying.
 */
package cn.uc.paysdk.modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.uc.paysdk.face.Commands;
import cn.uc.paysdk.face.Dispatcher;
import cn.uc.paysdk.face.commons.PayResponse;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;
import cn.uc.paysdk.service.SDKService;

import org.json.JSONException;
import org.json.JSONObject;

public class PayDispatcher extends Dispatcher {
	@Override
	public Bundle invoke(Commands command, Bundle param, Activity activity,
			SDKCallbackListener sdkCallbackListener) {
		InitDispatcher init = (InitDispatcher) getDispatcher(Commands.InitSdk);
		if (command == Commands.Pay && (init == null || !init.isSessionOpen())) {
			sdkCallbackListener.onErrorResponse(new SDKError("SDK未初始化成功，请重新初始化!", 4097));
			return null;
		}
		activity.startService(new Intent(activity, SDKService.class));
		Response response = new Response();
		response.setType(Response.LISTENER_TYPE_PAY);
		response.setMessage(Response.OPERATE_FAIL_MSG);
		try {
			JSONObject data = new JSONObject();
			data.put(PayResponse.PRO_NAME, param.getString("product_name"));
			data.put(PayResponse.PAY_MONEY, param.getString("order_amount"));
			data.put(PayResponse.ORDER_STATUS, PayResponse.PAY_STATUS_ERROR);
			response.setData(data.toString());
		} catch (JSONException e) {
			response.setData(PayResponse.PAY_EMPTY_DATA);
		}
		sdkCallbackListener.onSuccessful(command.getId(), response);
		return null;
	}
}
