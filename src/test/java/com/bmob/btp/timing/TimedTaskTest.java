/*
 * Checks that a new timed task takes its remaining time from the string held in TaskInfo, here
 * "1500" read as 1500L, and starts with no attempts made.
 */
package com.bmob.btp.timing;

import static org.junit.Assert.assertEquals;

import com.bmob.btp.core.model.TaskInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimedTaskTest {
	@Test
	public void remainingTimeIsTheConfigsTimeAndNoAttemptIsMadeYet() {
		TimedTask task = new TimedTask(RuntimeEnvironment.getApplication(), new TaskInfo("1500"));

		assertEquals(1500L, task.getRemainingTime());
		assertEquals(0, task.getAttempts());
	}
}
