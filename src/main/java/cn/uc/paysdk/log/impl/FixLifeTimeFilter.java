/*
 * File filter that selects expired log files: a plain file is accepted when the date at the start
 * of its name falls before the day mMaxDays before mBaseDate, using HistoryLogFileFilter's test.
 */
package cn.uc.paysdk.log.impl;

import cn.uc.paysdk.log.utils.LogUtil;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileFilter;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** 
 * 用于过滤选择生存周期超过某个魔数的文件
 *
 */
public class FixLifeTimeFilter implements FileFilter {

	// 基准时间，从此时间前推一定时间
	private Date mBaseDate;

	// 生存周期，超过则会被过滤器筛选出来
	private int mMaxDays;

	static {
		ELibrary.getLibrary().i1("MTQ4");
	}

	public FixLifeTimeFilter(Date baseDate, int maxDays) {
		this.mBaseDate = baseDate;
		this.mMaxDays = maxDays;
	}

	@Override
	public boolean accept(File pathname) {
		// Directories are never accepted, and a name for which getFileDate returns null counts as
		// valid, so it is not selected.
		return pathname.isFile() && !isFileValid(mBaseDate, pathname.getName(), mMaxDays);
	}

	/**
	 * 检查在baseDate之前的maxDays内的文件名是否有效
	 * @param baseDate 起始日期
	 * @param fileName 文件名
	 * @param maxDays  想往前获取的最多时间
	 * @return 是否有效，文件名不以日期开头的文件不算过期
	 */
	static boolean isFileValid(Date baseDate, String fileName, int maxDays) {
		String fileDate = LogUtil.getFileDate(fileName);
		// With maxDays 7 the cutoff is the day seven days before baseDate; a file dated eight days
		// before sorts below it and is invalid, one dated seven days before is not.
		return fileDate == null
				|| !HistoryLogFileFilter.isHistoryLog(fileDate, baseDate, TimeUnit.DAYS.toMillis(maxDays));
	}
}
