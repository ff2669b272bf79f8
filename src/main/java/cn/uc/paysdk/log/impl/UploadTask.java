package cn.uc.paysdk.log.impl;

import com.edog.ELibrary;

/** 
 * 上传任务
 *
 */
class UploadTask implements Runnable {
	/**
	 * Both fields are final; each task binds one uploader to one path.
	 */
	final SerialLogFileUploader uploader;
	final String path;

	static {
		ELibrary.getLibrary().i1("MTUx");
	}

	UploadTask(SerialLogFileUploader uploader, String path) {
		this.uploader = uploader;
		this.path = path;
	}

	@Override
	public void run() {
	}
}
