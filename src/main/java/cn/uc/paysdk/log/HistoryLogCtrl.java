/*
 * Cleans up and uploads the log files in the LogContext's log folder. processHistoryLog first
 * deletes the files that the delete filter selects, then trims the history files to the configured
 * maximum count, oldest first, and finally hands each file that the upload filter selects to the
 * static uploader. The uploader is shared by every caller and is set with setLogFileUploader;
 * Logger.doInit sets it before it runs processHistoryLog. Ordering and trimming rely on the date
 * at the start of each file name.
 */
package cn.uc.paysdk.log;

import cn.uc.paysdk.log.impl.HistoryLogFileFilter;
import cn.uc.paysdk.log.utils.LogUtil;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class HistoryLogCtrl {
	/**
	 * Shared static state; while it is null, uploadHistoryLog skips uploading entirely.
	 */
	static LogFileUploader mLogFileUploader;

	static {
		ELibrary.getLibrary().i1("MTM1");
	}

	/**
	 * fileFilter选中该日志文件时把它加入needUploadFiles
	 */
	static void addHistoryLog(final String toUploadLogFileName,
			FileFilter fileFilter, final List<File> needUploadFiles) {
		File file = new File(toUploadLogFileName);
		if (fileFilter.accept(file)) {
			needUploadFiles.add(file);
		}
	}

	/**
	 * 日志文件夹中的历史日志文件最多保留配置的个数，多出的从最早的删起
	 */
	public static void checkLogCount(LogContext context) {
		List<File> historyLogs = new ArrayList<File>();
		FileFilter historyLogFilter = new HistoryLogFileFilter(new Date(), 0);
		for (File file : filteLogFiles(context, null)) {
			addHistoryLog(file.getPath(), historyLogFilter, historyLogs);
		}
		// With the default maximum of 500, a folder holding 503 history files loses its 3
		// earliest. The return value of delete is ignored, so a file that cannot be deleted stays
		// in place without any error.
		for (File file : filterToDelete(historyLogs, context.getConfig().getMaxFileNumber())) {
			file.delete();
		}
	}

	public static void deleteLogs(LogContext context,
			FileFilter historyLogFileFilter) {
		// A null filter makes listFiles return every entry in the folder, so every entry is
		// deleted.
		for (File file : filteLogFiles(context, historyLogFileFilter)) {
			file.delete();
		}
	}

	static List<File> filteLogFiles(LogContext context, FileFilter filter) {
		File[] files = filterFiles(context.getLogFolderPath(), filter);
		// listFiles returns null when the path is not a directory or cannot be read, and that case
		// becomes an empty list, so callers can always loop over the result. Arrays.asList gives a
		// fixed-size list.
		return files == null ? new ArrayList<File>() : Arrays.asList(files);
	}

	static File[] filterFiles(String parentPath, FileFilter fileFilter) {
		return new File(parentPath).listFiles(fileFilter);
	}

	/**
	 * 按文件名中的日期从早到晚排列，返回超出maxFileNumber个的最早的那些
	 */
	static List<File> filterToDelete(List<File> toDeleteLogFiles,
			int maxFileNumber) {
		// The list is copied so that sorting does not reorder the caller's list.
		List<File> sorted = new ArrayList<File>(toDeleteLogFiles);
		Collections.sort(sorted, new Comparator<File>() {
			@Override
			public int compare(File lhs, File rhs) {
				return generateLogFileKey(lhs.getName()).compareTo(generateLogFileKey(rhs.getName()));
			}
		});
		// For 503 files and a maximum of 500, this keeps indexes 0 to 2, the three oldest. If
		// there are 500 or fewer files, Math.max turns the negative count into 0 and the list is
		// empty. The result is a view of the sorted copy.
		return sorted.subList(0, Math.max(0, sorted.size() - maxFileNumber));
	}

	/**
	 * 日志文件的排序键：文件名开头的日期(yyyyMMdd)
	 */
	static String generateLogFileKey(String logFileName) {
		// Keys are compared as strings, so a fixed-width yyyyMMdd date sorts in time order.
		return LogUtil.getFileDate(logFileName);
	}

	/**
	 * 先删除过期的日志文件和超出个数的最早的历史日志文件，再上传余下的历史日志文件
	 */
	public static void processHistoryLog(LogContext context,
			FileFilter needDeleteFilter, FileFilter needUploadFilter) {
		// Deleting first keeps expired files out of both the count check and the upload step.
		deleteLogs(context, needDeleteFilter);
		checkLogCount(context);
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
