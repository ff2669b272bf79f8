/*
 * Exposes the settings of one video slice through getters: file name, audio and video bitrates,
 * frame rate, width, height, and the asmp and tst values.
 */
package com.bmob.video;

/**
 * Settings of one video slice to submit.
 */
public class BmobSliceTask {
	private String fileName;
	private int audioBitrate;
	private int asmp;
	private int width;
	private int height;
	private int videoBitrate;
	private int videoFps;
	private int tst;

	public final String getFileName() {
		return fileName;
	}

	public final int getAudioBitrate() {
		return audioBitrate;
	}

	public final int getAsmp() {
		return asmp;
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

	public final int getVideoBitrate() {
		return videoBitrate;
	}

	public final int getVideoFps() {
		return videoFps;
	}

	public final int getTst() {
		return tst;
	}
}
