/*
 * A Download request for one named file that keeps an Android Context beside the file name and
 * reports through a DownloadListener.
 */
package com.bmob.btp.request;

import android.content.Context;

import com.bmob.btp.callback.DownloadListener;
import com.bmob.btp.constant.BusinessType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class DownloadRequest extends BaseRequest {
	private Context context;
	private String fileName;

	static {
		ELibrary.getLibrary().i1("OTM3");
	}

	public DownloadRequest(Context context, int requestId, String fileName,
			DownloadListener listener) {
		super(requestId, BusinessType.Download, listener);
		// The Context is held for as long as this request object lives.
		this.context = context;
		this.fileName = fileName;
	}

	@Override
	public final ByteBuffer toByteBuffer() {
		return null;
	}
}
