/*
 * Success and failure arrive through separate methods, so a listener must handle both.
 */
package cn.uc.paysdk.face.commons;

/**
 * 支付SDK的结果回调：onSuccessful 的第一个参数为命令编号
 */
public interface SDKCallbackListener {
	void onSuccessful(int code, Response response);

	void onErrorResponse(SDKError error);
}
