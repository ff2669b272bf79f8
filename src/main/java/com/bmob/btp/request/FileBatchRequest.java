/*
 * A GetBusiData request pairing one TaskInfo source with a list of FileSource items, so a batch
 * travels under one CommonListener.
 */
package com.bmob.btp.request;

import com.bmob.btp.callback.CommonListener;
import com.bmob.btp.constant.BusinessType;
import com.bmob.btp.message.model.FileSource;
import com.bmob.btp.core.model.TaskInfo;
import com.edog.ELibrary;

import java.nio.ByteBuffer;
import java.util.List;

public final class FileBatchRequest extends BaseRequest {
	private TaskInfo source;
	private List<FileSource> items;

	static {
		ELibrary.getLibrary().i1("OTM2");
	}

	public FileBatchRequest(int requestId, TaskInfo source,
			List<FileSource> items, CommonListener listener) {
		super(requestId, BusinessType.GetBusiData, listener);
		this.source = source;
		// The list is stored by reference; items the caller adds or removes later are seen here.
		this.items = items;
	}

	@Override
	public final ByteBuffer toByteBuffer() {
		return null;
	}
}
