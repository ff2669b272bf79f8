/*
 * A GetBusiData request wrapping a single TransferRequest parameter object and a CommonListener.
 */
package com.bmob.btp.request;

import com.bmob.btp.callback.CommonListener;
import com.bmob.btp.constant.BusinessType;
import com.bmob.btp.message.model.TransferRequest;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class ParamBusiRequest extends BaseRequest {
	private TransferRequest param;

	static {
		ELibrary.getLibrary().i1("OTMw");
	}

	public ParamBusiRequest(int requestId, TransferRequest param,
			CommonListener listener) {
		super(requestId, BusinessType.GetBusiData, listener);
		// Stored as given, with no null check, so a null param is kept as is.
		this.param = param;
	}

	@Override
	public final ByteBuffer toByteBuffer() {
		return null;
	}
}
