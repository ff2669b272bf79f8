/*
 * Single-method callback carrying a status code and a payload of the type parameter, String for
 * the game SDK's answers.
 */
package cn.uc.gamesdk.sa.iface.open;

/**
 * 结果回调监听器
 */
public interface UCCallbackListener<T> {

	void callback(int statusCode, T data);
}
