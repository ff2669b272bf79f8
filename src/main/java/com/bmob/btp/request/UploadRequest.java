/*
 * An UpLoad request that keeps an Android Context and a file path and reports through an
 * UploadListener.
 */
package com.bmob.btp.request;

import android.content.Context;

import com.bmob.btp.callback.UploadListener;
import com.bmob.btp.constant.BusinessType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class UploadRequest extends BaseRequest {
	private Context context;
	private String filePath;

	static {
		ELibrary.getLibrary().i1("OTM4");
	}

	public UploadRequest(Context context, int requestId, String filePath,
			UploadListener listener) {
		super(requestId, BusinessType.UpLoad, listener);
		this.context = context;
		// The path is stored as given; nothing checks it here.
		this.filePath = filePath;
	}

	@Override
	public final ByteBuffer toByteBuffer() {
		return null;
	}
}
