package cn.uc.paysdk.log;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileFilter;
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
	}

	static List<File> filteLogFiles(LogContext context, FileFilter filter) {
		return null;
	}

	static File[] filterFiles(String parentPath, FileFilter fileFilter) {
		return null;
	}

	static List<File> filterToDelete(List<File> toDeleteLogFiles,
			int maxFileNumber) {
		return null;
	}

	static String generateLogFileKey(String logFileName) {
		return null;
	}

	public static void processHistoryLog(LogContext context,
			FileFilter needDeleteFilter, FileFilter needUploadFilter) {
	}

	public static void setLogFileUploader(LogFileUploader logFileUploader) {
	}

	private static void uploadHistoryLog(LogContext logContext,
			FileFilter needUploadFilter) {
	}

	public HistoryLogCtrl() {
	}
}
