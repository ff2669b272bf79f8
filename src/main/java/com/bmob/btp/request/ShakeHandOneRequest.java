/*
 * A ShakeHands_One request that keeps an Android Context and reports to a ShakeHandListener;
 * unlike ShakeHandTwoRequest it carries no ShakeHandInfo.
 */
package com.bmob.btp.request;

import android.content.Context;

import com.bmob.btp.callback.ShakeHandListener;
import com.bmob.btp.constant.BusinessType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class ShakeHandOneRequest extends BaseRequest {
	private Context context;

	static {
		ELibrary.getLibrary().i1("OTMy");
	}

	public ShakeHandOneRequest(Context context, int requestId,
			ShakeHandListener listener) {
		super(requestId, BusinessType.ShakeHands_One, listener);
		this.context = context;
	}

	@Override
	public final ByteBuffer toByteBuffer() {
		return null;
	}
}
