/*
 * A GetBusiData request that carries nothing beyond the id and CommonListener kept by BaseRequest.
 */
package com.bmob.btp.request;

import com.bmob.btp.callback.CommonListener;
import com.bmob.btp.constant.BusinessType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class BusiDataRequest extends BaseRequest {
	static {
		// Runs once, when the class is first loaded.
		ELibrary.getLibrary().i1("OTI2");
	}

	public BusiDataRequest(int requestId, CommonListener listener) {
		super(requestId, BusinessType.GetBusiData, listener);
	}

	@Override
	public final ByteBuffer toByteBuffer() {
		return null;
	}
}
