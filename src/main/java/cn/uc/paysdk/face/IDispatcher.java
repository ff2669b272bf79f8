/*
 * Contract every payment module's entry class fulfils. DexLoader calls register once after
 * instantiating it, passing the comma-separated numbers of its commands, the shell listener and
 * the command map shared by all modules; invoke then runs commands. getDispatcher lets one module
 * reach whichever module handles another command.
 */
package cn.uc.paysdk.face;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.listener.CallbackListener;

import java.util.HashMap;

/**
 * 支付模块的分发接口，每个模块的入口类实现它
 */
public interface IDispatcher {
	/** 执行命令，结果通过回调返回 */
	Bundle invoke(Commands command, Bundle param, Activity activity,
			SDKCallbackListener sdkCallbackListener);

	/** 加载模块后注册：invokeTypes 为该模块处理的命令编号，dispatcherMap 为所有模块共用的命令表 */
	void register(Context context, String invokeTypes,
			CallbackListener<Bundle, Bundle> listener,
			HashMap<Commands, IDispatcher> dispatcherMap);

	CallbackListener<Bundle, Bundle> getCallbackListener();

	Context getContext();

	IDispatcher getDispatcher(Commands command);
}
