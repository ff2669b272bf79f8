/*
 * Holds one time string, set at construction and read back through getTime.
 */
package com.bmob.btp.core.model;

/**
 * Task settings; time is the task's time as text.
 */
public final class TaskInfo {
	private String time;

	public TaskInfo(String time) {
		this.time = time;
	}

	public final String getTime() {
		return time;
	}
}
