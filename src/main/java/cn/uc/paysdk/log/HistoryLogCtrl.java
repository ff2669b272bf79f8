package cn.uc.paysdk.log;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers for earlier log files. processHistoryLog takes one filter for files to delete and
 * another for files to upload.
 */
public class HistoryLogCtrl {
	/**
	 * Shared by all the static helpers. Logger.doInit installs a SerialLogFileUploader here before
	 * it calls processHistoryLog.
	 */
	static LogFileUploader mLogFileUploader;

	static {
		ELibrary.getLibrary().i1("MTM1");
	}

	static void addHistoryLog(final String toUploadLogFileName,
			FileFilter fileFilter, final List<File> needUploadFiles) {
	}

	public static void checkLogCount(LogContext context) {
	}

	public static void deleteLogs(LogContext context,
			FileFilter historyLogFileFilter) {
		for (File file : filteLogFiles(context, historyLogFileFilter)) {
			file.delete();
		}
	}

	static List<File> filteLogFiles(LogContext context, FileFilter filter) {
		File[] files = filterFiles(context.getLogFolderPath(), filter);
		return files == null ? new ArrayList<File>() : Arrays.asList(files);
	}

	static File[] filterFiles(String parentPath, FileFilter fileFilter) {
		return new File(parentPath).listFiles(fileFilter);
	}

	static List<File> filterToDelete(List<File> toDeleteLogFiles,
			int maxFileNumber) {
		return null;
	}

	static String generateLogFileKey(String logFileName) {
		return null;
	}

	/**
	 * 先删除过期的日志文件，再上传余下的历史日志文件
	 */
	public static void processHistoryLog(LogContext context,
			FileFilter needDeleteFilter, FileFilter needUploadFilter) {
		deleteLogs(context, needDeleteFilter);
		uploadHistoryLog(context, needUploadFilter);
	}

	public static void setLogFileUploader(LogFileUploader logFileUploader) {
		mLogFileUploader = logFileUploader;
	}

	private static void uploadHistoryLog(LogContext logContext,
			FileFilter needUploadFilter) {
		if (mLogFileUploader != null) {
			for (File file : filteLogFiles(logContext, needUploadFilter)) {
				mLogFileUploader.upload(file.getAbsolutePath());
			}
		}
	}

	public HistoryLogCtrl() {
	}
}
