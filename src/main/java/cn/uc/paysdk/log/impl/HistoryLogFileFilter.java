/*
 * File filter that picks older log files by comparing the date string at the start of each file
 * name with the day mOffsetDays before mRelativeDate; FixLifeTimeFilter reuses isHistoryLog.
 */
package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.utils.LogUtil;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileFilter;
import java.util.Date;

/**
 * 用于过滤出历史日志
 * 
 */
public class HistoryLogFileFilter implements FileFilter {

	private static final long MILLIS_PER_DAY = 86400000L;

	private final Date mRelativeDate;
	private final int mOffsetDays;

	static {
		ELibrary.getLibrary().i1("MTQ5");
	}

	public HistoryLogFileFilter(Date relativeDate, int offsetDays) {
		this.mRelativeDate = relativeDate;
		this.mOffsetDays = offsetDays;
	}

	@Override
	public boolean accept(File pathname) {
		// 文件名以早于基准日期前mOffsetDays天那一天的日期开头
		String fileDate = LogUtil.getFileDate(pathname.getName());
		// offsetDays 3 gives 3 × 86400000 = 259200000 ms back from the relative date.
		return pathname.isFile() && fileDate != null
				&& isHistoryLog(fileDate, mRelativeDate, mOffsetDays * MILLIS_PER_DAY);
	}

	/**
	 * dateString(yyyyMMdd)是否早于date前推offset毫秒所在的那一天
	 */
	static boolean isHistoryLog(String dateString, Date date, long offset) {
		// Compares strings, not dates; a file whose date string equals the cutoff day's formatted
		// date gives 0 and is not history.
		return dateString.compareTo(LogUtil.formatFileDate(new Date(date.getTime() - offset))) < 0;
	}

}
