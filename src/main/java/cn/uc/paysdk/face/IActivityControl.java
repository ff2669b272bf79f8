/*
 * Lets the shell give an SDK Activity a listener receiving a Boolean result and a Bundle.
 */
package cn.uc.paysdk.face;

import android.os.Bundle;

import cn.uc.paysdk.face.listener.CallbackListener;

/**
 * SDK内部Activity的控制接口
 */
public interface IActivityControl {
	void setListener(CallbackListener<Boolean, Bundle> listener);
}
