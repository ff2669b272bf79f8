/*
 * A request tagged with the GetBusiData business type that carries one file name and reports back
 * through a GetAccessUrlListener.
 */
package com.bmob.btp.request;

import com.bmob.btp.callback.GetAccessUrlListener;
import com.bmob.btp.constant.BusinessType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class AccessUrlRequest extends BaseRequest {
	private String filename;

	static {
		// Runs once, when the class is first loaded.
		ELibrary.getLibrary().i1("OTM0");
	}

	public AccessUrlRequest(int requestId, String filename,
			GetAccessUrlListener listener) {
		super(requestId, BusinessType.GetBusiData, listener);
		this.filename = filename;
	}

	@Override
	public final ByteBuffer toByteBuffer() {
		return null;
	}
}
