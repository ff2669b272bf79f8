/*
 * Runs the logger end to end against a loopback server whose URL is given through the
 * cn.uc.paysdk.log.url system property, then reads each JSON body the server receives. Every test
 * installs a fresh Logger instance and a unique folder name, so queued events and planted files
 * cannot leak between tests. It also sets the static game and channel ids that fill in fields an
 * event leaves out. The tests cover how events are built, held until init, filtered by upload
 * level and retried through HTTP DNS, and how history files found at init are deleted or uploaded.
 */
package cn.uc.paysdk.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.uc.paysdk.common.CommonVars;
import cn.uc.paysdk.common.dns.LoopbackDNSResolver;
import cn.uc.paysdk.common.dns.UCDNSHelper;
import cn.uc.paysdk.log.utils.LogUtil;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.util.Date;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
	/**
	 * Upper bound, in milliseconds, on waiting for anything the logger sends or deletes in the
	 * background.
	 */
	private static final long WAIT = 10000;
	/**
	 * Milliseconds in one day, used to date planted files relative to now.
	 */
	private static final long DAY = 86400000L;

	private Application mApp;
	private LoopbackLogServer mServer;
	private String mFolder;
	/** The loopback settings the test run gives, restored after each test. */
	private final String mLogUrl = System.getProperty("cn.uc.paysdk.log.url");
	private final String mDnsUrl = System.getProperty("ucdns.url");

	@Before
	public void setUp() throws Exception {
		mApp = RuntimeEnvironment.getApplication();
		CommonVars.context = mApp;
		CommonVars.GAME_ID = "g1";
		CommonVars.CHANNEL_ID = "ch9";
		mServer = new LoopbackLogServer();
		System.setProperty("cn.uc.paysdk.log.url", mServer.getUrl());
		// Replacing the instance drops any events and settings held by the previous test's logger.
		Logger.setInstance(new Logger());
		// nanoTime gives each test its own folder under the app's files directory.
		mFolder = "logs_" + System.nanoTime();
	}

	@After
	public void tearDown() {
		mServer.stop();
		restore("cn.uc.paysdk.log.url", mLogUrl);
		restore("ucdns.url", mDnsUrl);
	}

	/**
	 * A property that was absent before the test is cleared rather than set, because
	 * System.setProperty rejects a null value.
	 */
	static void restore(String key, String value) {
		if (value == null) {
			System.clearProperty(key);
		} else {
			System.setProperty(key, value);
		}
	}

	private JSONObject next() throws Exception {
		// poll returns null when nothing arrives in time, and the next line turns that into a
		// failure.
		String body = mServer.poll(WAIT);
		assertNotNull("no log reached the server", body);
		return new JSONObject(body);
	}

	@Test
	public void markAndPlainLogReachServerAsJson() throws Exception {
		Logger.init(mFolder);
		// Logged before the plain warning, and the server sees the two in that order.
		Logger.markFail("pay", "declined", 120L, "g7");
		Logger.w("PayTag", "PayModule", 42, "slow answer");

		JSONObject mark = next();
		assertEquals("mark", mark.getString("type"));
		assertEquals("mark", mark.getString("tag"));
		assertEquals("pay", mark.getString("code"));
		assertEquals("fail", mark.getString("status"));
		assertEquals("declined", mark.getString("msg"));
		assertEquals(120L, mark.getLong("duration"));
		// Mark events carry level 5 and "mark" as both type and tag; the game id passed to the
		// call overrides CommonVars.GAME_ID, while the channel id still comes from CommonVars.
		assertEquals(5, mark.getInt("level"));
		assertEquals("g7", mark.getString("game_id"));
		assertEquals("ch9", mark.getString("channel_id"));
		assertEquals(CommonVars.SDK_VERSION, mark.getString("sdk_ver"));
		assertTrue(mark.getString("log_time").length() > 0);

		JSONObject plain = next();
		assertEquals("system", plain.getString("type"));
		assertEquals("PayTag", plain.getString("tag"));
		assertEquals("PayModule", plain.getString("module"));
		// The numeric code 42 is sent as the string "42", and since no game id was passed the
		// event takes "g1" from CommonVars.
		assertEquals("42", plain.getString("code"));
		assertEquals("slow answer", plain.getString("msg"));
		assertEquals(3, plain.getInt("level"));
		assertEquals("g1", plain.getString("game_id"));
	}

	@Test
	public void eventsBeforeInitAreSentInOrderAfterIt() throws Exception {
		Logger.e("T", "M", "first", "g1");
		Logger.logAction("T", "M", "second", "detail", false, "g1");
		// Nothing is sent before init; the empty 300 ms poll shows the events are held, and the
		// next lines show they are not lost.
		assertEquals(null, mServer.poll(300));

		Logger.init(mFolder);
		// After init, the held events go out in the order they were logged.
		assertEquals("first", next().getString("msg"));
		JSONObject action = next();
		assertEquals("action", action.getString("type"));
		assertEquals("second", action.getString("msg"));
		assertEquals("detail", action.getString("detail"));
	}

	@Test
	public void emptyPlainMessageIsDropped() throws Exception {
		Logger.init(mFolder);
		Logger.e("T", "M", "", "g1");
		Logger.w("T", "M", null);
		Logger.e("T", "M", "after", "g1");
		// The empty and null messages never reach the server, so the first body received is the
		// later message.
		assertEquals("after", next().getString("msg"));
	}

	@Test
	public void initErrorsAreCollectedIntoEndMark() throws Exception {
		Logger.init(mFolder);
		Logger.markError("init", "a", "g1");
		Logger.markError("init", "b", "g1");
		Logger.markError("init", "a", "g1");
		Logger.markEnd("init", 5L, "g1");
		JSONObject end = next();
		assertEquals("init", end.getString("code"));
		assertEquals("fail", end.getString("status"));
		// Each distinct error is kept once and followed by a bar, so a, b, a becomes "a|b|"; the
		// end mark is a fail that carries these errors and the given duration.
		assertEquals("a|b|", end.getString("msg"));
		assertEquals(5L, end.getLong("duration"));

		// Collected errors were reset by the end mark.
		Logger.markSuccess("init", "g1");
		JSONObject success = next();
		// markEnd emptied the collection, so the success mark carries an empty message.
		assertEquals("success", success.getString("status"));
		assertEquals("", success.getString("msg"));
	}

	@Test
	public void uploadLevelAndSendNowPickNetworkEvents() throws Exception {
		Logger.init(mFolder);
		Logger.i("T", "M", "below level");
		Logger.w("T", "M", "at level");
		// The info message is below the default upload level and the warning is at it, so only the
		// warning is sent.
		assertEquals("at level", next().getString("msg"));

		// Raising the upload level to 6 through a new LogConfig takes effect on the logger that is
		// already running.
		new LogConfig(mApp).setUploadLevel(6);
		Logger.logAction("T", "M", "quiet", null, false, "g1");
		Logger.logAction("T", "M", "urgent", null, true, "g1");
		Logger.b("T", 900L, "anr", false, "g1");
		// The quiet action is filtered out, sendNow lets the urgent action through regardless of
		// level, and the b event is still sent.
		assertEquals("urgent", next().getString("msg"));
		JSONObject anr = next();
		assertEquals("anr", anr.getString("type"));
		assertEquals(900L, anr.getLong("duration"));
	}

	@Test
	public void failedPostFallsBackToHttpDnsLookup() throws Exception {
		// Binding to a free port and closing it at once leaves a port nothing listens on, so
		// posting the log fails.
		ServerSocket closed = new ServerSocket(0);
		int deadPort = closed.getLocalPort();
		closed.close();
		LoopbackDNSResolver resolver = new LoopbackDNSResolver();
		try {
			resolver.put("localhost", "127.0.0.1");
			System.setProperty("ucdns.url", resolver.getUrl());
			System.setProperty("cn.uc.paysdk.log.url", "http://localhost:" + deadPort + "/psdk/logv3.htm");
			UCDNSHelper.setUnusedIPFromCacheByHostName("localhost", null);
			Logger.init(mFolder);
			Logger.e("T", "M", "unreachable", "g1");
			long end = System.currentTimeMillis() + WAIT;
			// The lookup runs in the background after the failed post, so the cache is polled
			// until the resolver's answer lands or the wait runs out.
			while (UCDNSHelper.getIPFromCacheByHostName("localhost") == null
					&& System.currentTimeMillis() < end) {
				Thread.sleep(20);
			}
			assertEquals("127.0.0.1", UCDNSHelper.getIPFromCacheByHostName("localhost"));
		} finally {
			resolver.stop();
		}
	}

	@Test
	public void initDeletesExpiredAndUploadsEarlierDaysLogs() throws Exception {
		File folder = new File(mApp.getFilesDir(), mFolder);
		folder.mkdirs();
		long now = System.currentTimeMillis();
		File today = plant(folder, LogUtil.formatFileDate(new Date(now)) + ".log", "[\"today\"]");
		File yesterday = plant(folder, LogUtil.formatFileDate(new Date(now - DAY)) + ".log", "[\"yesterday\"]");
		// 100 days is past the storage limit in effect, so this file counts as expired.
		File expired = plant(folder, LogUtil.formatFileDate(new Date(now - 100 * DAY)) + ".log", "[\"old\"]");
		File undated = plant(folder, "notes.log", "[\"notes\"]");

		Logger.init(mFolder);
		// Expired files are already gone when init returns, while uploads happen afterwards.
		assertFalse(expired.exists());
		// A history file is posted unchanged, with its content as the request body.
		assertEquals("[\"yesterday\"]", mServer.poll(WAIT));
		long end = System.currentTimeMillis() + WAIT;
		// The uploaded file is deleted in the background, so the test waits for that.
		while (yesterday.exists() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertFalse(yesterday.exists());
		assertTrue(today.exists());
		assertTrue(undated.exists());
		// Today's file and a file with no date in its name are neither uploaded nor deleted, and
		// nothing further is sent.
		assertEquals(null, mServer.poll(300));
	}

	@Test
	public void initKeepsOnlyTheNewestHistoryLogsUpToTheFileLimit() throws Exception {
		File folder = new File(mApp.getFilesDir(), mFolder);
		folder.mkdirs();
		long now = System.currentTimeMillis();
		// Files are planted out of date order, so keeping the newest one has to depend on the
		// dates in their names, not on the order they were created.
		File oldest = plant(folder, LogUtil.formatFileDate(new Date(now - 3 * DAY)) + ".log", "[\"oldest\"]");
		plant(folder, LogUtil.formatFileDate(new Date(now - DAY)) + ".log", "[\"newest\"]");
		File older = plant(folder, LogUtil.formatFileDate(new Date(now - 2 * DAY)) + ".log", "[\"older\"]");
		// With a limit of one file, only the newest history file is kept and uploaded; the two
		// older ones are deleted.
		new LogConfig(mApp).setMaxFileNumber(1);

		Logger.init(mFolder);
		assertFalse(oldest.exists());
		assertFalse(older.exists());
		assertEquals("[\"newest\"]", mServer.poll(WAIT));
		assertEquals(null, mServer.poll(300));
	}

	/**
	 * Writes the content in the platform default charset to a file of the given name in the folder
	 * and returns that file.
	 */
	private static File plant(File folder, String name, String content) throws Exception {
		File file = new File(folder, name);
		FileWriter writer = new FileWriter(file);
		writer.write(content);
		writer.close();
		return file;
	}
}
