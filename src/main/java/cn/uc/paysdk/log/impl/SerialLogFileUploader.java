/*
 * Uploads a log file by queuing an UploadTask for its path on LogContext's network executor, so
 * upload returns before the file is read; mDeleteAfterUpload tells the task whether to delete
 * afterwards.
 */
package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.LogContext;
import cn.uc.paysdk.log.LogFileUploader;

import com.edog.ELibrary;

/**
 * 串行日志文件上传器
 * 
 */
public class SerialLogFileUploader implements LogFileUploader {

    final boolean mDeleteAfterUpload;

    static {
        ELibrary.getLibrary().i1("ODIw");
    }

    public SerialLogFileUploader(boolean deleteAfterUpload) {
        mDeleteAfterUpload = deleteAfterUpload;
    }

    @Override
    public void upload(String filePath) {
        // 上传任务依次在网络线程上执行
        LogContext.NETWORK_EXECUTOR.execute(new UploadTask(this, filePath));
    }
}
