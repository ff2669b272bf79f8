/*
 * A GetBusiData request that copies a BmobSliceTask's file name and its audio and video encoding
 * settings into its own fields at construction, reporting through a SubmitListener.
 */
package com.bmob.btp.request;

import com.bmob.btp.callback.SubmitListener;
import com.bmob.btp.constant.BusinessType;
import com.bmob.video.BmobSliceTask;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class SliceSubmitRequest extends BaseRequest {
	private String fileName;
	private int audioBitrate;
	private int sampleRate;
	private int width;
	private int height;
	private int videoBitrate;
	private int videoFps;
	private int flags;
	private int timeStamp;

	static {
		ELibrary.getLibrary().i1("OTI4");
	}

	public SliceSubmitRequest(int requestId, BmobSliceTask task,
			SubmitListener listener) {
		super(requestId, BusinessType.GetBusiData, listener);
		// Values are read from the task once here, so later edits to the task do not reach this
		// request; a null task throws NullPointerException.
		this.fileName = task.getFileName();
		this.audioBitrate = task.getAudioBitrate();
		this.sampleRate = task.getAsmp();
		this.width = task.getWidth();
		this.height = task.getHeight();
		this.videoBitrate = task.getVideoBitrate();
		this.videoFps = task.getVideoFps();
		// Not taken from the task; it always starts at 0.
		this.flags = 0;
		this.timeStamp = task.getTst();
	}

	@Override
	public final ByteBuffer toByteBuffer() {
		return null;
	}
}
