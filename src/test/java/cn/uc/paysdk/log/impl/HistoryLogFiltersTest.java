/*
 * Checks the two filters that pick log files by the yyyyMMdd date at the start of their names.
 * Both measure against a fixed base instant, so the day counts never depend on when the test runs.
 */
package cn.uc.paysdk.log.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HistoryLogFiltersTest {
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	/**
	 * Noon keeps the base far from midnight, so a small day-boundary shift cannot move it to a
	 * neighbouring day.
	 */
	private final Date mBase = new GregorianCalendar(2024, Calendar.MARCH, 10, 12, 0).getTime();

	private File file(String name) throws IOException {
		File file = new File(mFolder.getRoot(), name);
		file.createNewFile();
		return file;
	}

	@Test
	public void fixLifeTimeFilterPicksFilesPastStorageDays() throws IOException {
		FixLifeTimeFilter filter = new FixLifeTimeFilter(mBase, 90);
		// A file dated exactly 90 days before the base is still within its lifetime; one day older
		// it is accepted, and a suffix after the date does not stop the match.
		assertFalse(filter.accept(file("20231211.log")));
		assertTrue(filter.accept(file("20231210_action.log")));
		assertTrue(filter.accept(file("20220101.log")));
		assertFalse(filter.accept(file("20240310.log")));
		assertFalse(filter.accept(file("notes.log")));
		// A name with an impossible month is rejected, as are an undated name and a directory.
		assertFalse(filter.accept(file("20231345.log")));
		assertFalse(filter.accept(mFolder.newFolder("20200101")));
	}

	@Test
	public void historyLogFileFilterPicksDaysBeforeOffset() throws IOException {
		// With offset 0, every dated file from before the base day counts as history, but the base
		// day itself and later days do not.
		HistoryLogFileFilter today = new HistoryLogFileFilter(mBase, 0);
		assertTrue(today.accept(file("20240309.log")));
		assertTrue(today.accept(file("20231231.log")));
		assertFalse(today.accept(file("20240310.log")));
		assertFalse(today.accept(file("20240311.log")));
		assertFalse(today.accept(file("x20240301.log")));
		assertFalse(today.accept(mFolder.newFolder("20240301")));

		HistoryLogFileFilter dayBefore = new HistoryLogFileFilter(mBase, 1);
		assertFalse(dayBefore.accept(file("20240309.log")));
		// Offset 1 moves the cutoff back one day, so the day before the base is no longer
		// accepted.
		assertTrue(dayBefore.accept(file("20240308.log")));
	}
}
