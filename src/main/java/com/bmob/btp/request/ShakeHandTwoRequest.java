/*
 * A ShakeHands_Two request that carries a ShakeHandInfo besides the Context and uses the same
 * ShakeHandListener type as ShakeHandOneRequest.
 */
package com.bmob.btp.request;

import android.content.Context;

import com.bmob.btp.callback.ShakeHandListener;
import com.bmob.btp.constant.BusinessType;
import com.bmob.btp.core.model.ShakeHandInfo;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class ShakeHandTwoRequest extends BaseRequest {
	private Context context;
	private ShakeHandInfo handler;

	static {
		ELibrary.getLibrary().i1("OTM1");
	}

	public ShakeHandTwoRequest(Context context, int requestId,
			ShakeHandInfo handler, ShakeHandListener listener) {
		super(requestId, BusinessType.ShakeHands_Two, listener);
		this.context = context;
		// The ShakeHandInfo is held by reference under the field name handler.
		this.handler = handler;
	}

	@Override
	public final ByteBuffer toByteBuffer() {
		return null;
	}
}
