/*
 * Abstract base for command dispatchers: register stores a context, a callback listener and a
 * shared map from Commands to dispatchers. Subclasses implement invoke, and getDispatcher lets one
 * dispatcher hand a command to another. register must run before getDispatcher, which otherwise
 * dereferences a null map.
 */
package cn.uc.paysdk.face;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.listener.CallbackListener;

import com.edog.ELibrary;

import java.util.HashMap;

//分发类
public abstract class Dispatcher implements IDispatcher {
	protected HashMap<Commands, IDispatcher> dispatcherMap = null;
	protected CallbackListener<Bundle, Bundle> listener = null;
	protected Context context = null;
	
	static{
		ELibrary.getLibrary().i1("ODEy");
	}
	
	@Override
	public abstract Bundle invoke(Commands command,
			Bundle param, Activity activity,
			SDKCallbackListener sdkCallbackListener);

	@Override
	public void register(Context context, String invokeTypes,
			CallbackListener<Bundle, Bundle> listener,
			HashMap<Commands, IDispatcher> dispatcherMap) {
		this.context = context;
		// The map is stored by reference, so dispatchers registered with the same map see each
		// other's entries.
		this.dispatcherMap = dispatcherMap;
		this.listener = listener;
	}

	@Override
	public CallbackListener<Bundle, Bundle> getCallbackListener() {
		return this.listener;
	}
	
	@Override
	public Context getContext(){
		return this.context;
	}

	@Override
	public IDispatcher getDispatcher(Commands command) {
		// Returns null for a command with no entry in the map.
		return this.dispatcherMap.get(command);
	}
}
