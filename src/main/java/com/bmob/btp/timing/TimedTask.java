/*
 * A Runnable pairing a TaskInfo with a start time and an attempt count. One constructor takes both
 * values from the caller; the other stamps the current time and zero attempts.
 */
package com.bmob.btp.timing;

import android.content.Context;

import com.bmob.btp.core.model.TaskInfo;
import com.bmob.utils.ConvertUtils;
import com.edog.ELibrary;

public class TimedTask implements Runnable {
	Context context;
	private long startTime;
	private int attempts;
	TaskInfo config;

	static {
		ELibrary.getLibrary().i1("Mzcw");
	}

	public TimedTask(Context context, long startTime, int attempts, TaskInfo config) {
		this.context = context;
		this.startTime = startTime;
		this.attempts = attempts;
		this.config = config;
	}

	public TimedTask(Context context, TaskInfo config) {
		this.context = context;
		// Wall-clock milliseconds, so a change to the device clock shifts it.
		this.startTime = System.currentTimeMillis();
		this.attempts = 0;
		this.config = config;
	}

	public final long getRemainingTime() {
		// Reads the time text from config on every call, then ConvertUtils turns it into a long; a
		// null config throws NullPointerException.
		String timeValue = this.config.getTime();
		return ConvertUtils.toLong(timeValue);
	}

	public final TaskInfo getConfig() {
		return config;
	}

	public final int getAttempts() {
		return attempts;
	}

	public final long getStartTime() {
		return startTime;
	}

	@Override
	public void run() {
	}
}
