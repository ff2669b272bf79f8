/*
 * Runnable queued by SerialLogFileUploader that reads one log file whole, decodes it as UTF-8 and
 * posts the text to NetworkAppender's log URL, deleting the file only when the post returns true
 * and the uploader asks for it.
 */
package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.common.utils.FileUtil;
import cn.uc.paysdk.common.utils.LogUploadUtil;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** 
 * 上传任务
 *
 */
class UploadTask implements Runnable {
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
		// 文件内容原样发往日志服务器，发送成功且要求上传后删除时删除文件
		File file = new File(path);
		FileInputStream input = null;
		try {
			input = new FileInputStream(file);
			String logs = new String(FileUtil.InputStreamTOByte(input), "UTF-8");
			// Closed before the network call so the file is not held open during the upload or the
			// delete; finally covers the error path.
			FileUtil.closeCloseable(input);
			if (LogUploadUtil.postLogToRemoteServerByBatch(NetworkAppender.getLogUrl(), logs)
					&& uploader.mDeleteAfterUpload) {
				file.delete();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			FileUtil.closeCloseable(input);
		}
	}
}
