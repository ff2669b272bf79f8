package com.bmob.btp.core.model;

/**
 * Task settings; time is the task's time as text.
 */
public final class TaskInfo {
	private String time;

	public final String getTime() {
		return time;
	}
}
