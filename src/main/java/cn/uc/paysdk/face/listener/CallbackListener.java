/*
 * Generic callback: T carries the result and R the data with it, Bundle and Bundle for module
 * results.
 */
package cn.uc.paysdk.face.listener;

/**
 * 壳与支付模块、SDK界面之间的回调监听
 */
public interface CallbackListener<T, R> {
	void callback(T result, R data);
}
