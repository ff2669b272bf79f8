/*
 * A GetBusiData request for a named file plus an integer group id, answered through a
 * ThumbnailListener.
 */
package com.bmob.btp.request;

import com.bmob.btp.callback.ThumbnailListener;
import com.bmob.btp.constant.BusinessType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class ThumbnailRequest extends BaseRequest {
	private String fileName;
	private int groupId;

	static {
		ELibrary.getLibrary().i1("OTMx");
	}

	public ThumbnailRequest(int requestId, String fileName, int groupId,
			ThumbnailListener listener) {
		super(requestId, BusinessType.GetBusiData, listener);
		this.fileName = fileName;
		// Stored unchecked, so any int, negative included, is accepted.
		this.groupId = groupId;
	}

	@Override
	public final ByteBuffer toByteBuffer() {
		return null;
	}
}
