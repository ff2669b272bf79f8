package cn.uc.gamesdk.sa.iface;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

/**
 * 插件的功能分发器，每个插件包下的Dispatcher类实现该接口
 */
public interface IDispatcher {

	/**
	 * 执行插件声明的功能
	 * @return 执行结果，intResponse为1表示成功
	 */
	Bundle invoke(String command, Bundle data, Activity activity, UCCallbackListener<?> callback);
}
