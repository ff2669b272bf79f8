/*
 * Drives the SDKCore entry points end to end against the modules DexLoader loads; every answer
 * comes through an SDKCallbackListener. State outlives each test: CommonVars statics, the
 * DexLoader singleton with its dispatcher map, and the session the pay module keeps. Several tests
 * therefore reload modules or re-init to put that state back. setUp swaps in a Logger that records
 * each entry for logged() to search. Result turns the callback into a blocking answer with a
 * ten-second limit.
 */
package cn.uc.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import cn.uc.paysdk.common.CommonVars;
import cn.uc.paysdk.dex.DexLoader;
import cn.uc.paysdk.face.Commands;
import cn.uc.paysdk.face.IDispatcher;
import cn.uc.paysdk.face.commons.PayResponse;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;
import cn.uc.paysdk.isp.CarrierBilling;
import cn.uc.paysdk.log.Logger;
import cn.uc.paysdk.service.SDKService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SDKCoreTest {
	/** The bundle names CommonVars reads the game's public and private keys under. */
	static final String PUB_KEY = "m90sewet00*=";
	static final String PRI_KEY = "m90sewed=***";

	/**
	 * Synchronized because answers, and so log entries, may arrive on another thread. Readers
	 * iterate a toArray snapshot, so an entry added meanwhile cannot break their loop.
	 */
	private final List<String[]> logs = Collections.synchronizedList(new ArrayList<String[]>());
	private Activity activity;

	@Before
	public void setUp() {
		// Records what goes to the log instead of writing or uploading it.
		Logger.setInstance(new Logger() {
			@Override
			protected void doInit(String logFolderName) {
			}

			@Override
			protected void log(int logLevel, int logType, String tag, String module, String code, String msg,
					String detail, boolean sendNow, String status, long duration, String gameId) {
				// Each entry keeps five fields: [0] logType as text, [1] code, [2] msg, [3]
				// detail, [4] status. logged() and the registerEnvironment test index them by
				// these positions.
				logs.add(new String[] {"" + logType, code, msg, detail, status});
			}
		});
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// 4 MB free on the device (the module config asks for 2).
		ShadowStatFs.registerStats("/", 1024, 1024, 1024);
	}

	/**
	 * The complete init set: channel, game, user and SDK version ids plus both keys under their
	 * bundle names. Tests remove or add single extras on a copy of it.
	 */
	static Intent initIntent() {
		return new Intent().putExtra("channel_id", "c1").putExtra("game_id", "g1").putExtra("user_id", "u1")
				.putExtra("game_sdk_ver", "1.0").putExtra(PUB_KEY, "pub").putExtra(PRI_KEY, "pri");
	}

	static Intent payIntent() {
		return new Intent().putExtra("product_name", "gold").putExtra("order_amount", "6.00")
				.putExtra("app_name", "game");
	}

	/**
	 * A null msg matches any message, and the detail field is never compared here. The type is
	 * compared as text, for example "3" for init entries.
	 */
	private boolean logged(String type, String code, String msg, String status) {
		for (String[] log : logs.toArray(new String[0][])) {
			if (log[0].equals(type) && log[1].equals(code) && (msg == null || msg.equals(log[2]))
					&& log[4].equals(status)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Blocks until the listener answers, so the caller can read the outcome straight away.
	 */
	private Result init() throws Exception {
		Result result = new Result();
		SDKCore.initSDK(activity, initIntent(), result);
		return result.await();
	}

	/**
	 * An error answer must carry no response; message and code are read from the SDKError.
	 */
	static void assertError(Result result, String message, int code) {
		assertNull(result.response);
		assertEquals(message, result.error.getMessage());
		assertEquals(code, result.error.getCode());
	}

	/**
	 * These pay inputs are expected to end unpaid: a success callback carrying the command's id,
	 * the pay listener type and the operate-fail message. Its JSON data echoes the product name
	 * and amount with error status.
	 */
	static void assertUnpaid(Result result, Commands command) throws Exception {
		assertNull(result.error);
		assertEquals(command.getId(), result.code);
		assertEquals(Response.LISTENER_TYPE_PAY, result.response.getType());
		assertEquals(Response.OPERATE_FAIL_MSG, result.response.getMessage());
		JSONObject data = new JSONObject(result.response.getData());
		assertEquals("gold", data.getString(PayResponse.PRO_NAME));
		assertEquals("6.00", data.getString(PayResponse.PAY_MONEY));
		assertEquals(PayResponse.PAY_STATUS_ERROR, data.getString(PayResponse.ORDER_STATUS));
	}

	@Test
	public void initSdkAnswersThroughTheInitModule() throws Exception {
		Result result = init();

		assertNull(result.error);
		assertEquals(Commands.InitSdk.getId(), result.code);
		assertEquals(Response.LISTENER_TYPE_INIT, result.response.getType());
		assertEquals("g1", CommonVars.GAME_ID);
		assertEquals("u1", CommonVars.USER_ID);
		assertTrue(logged("3", "init", null, "success"));
	}

	@Test
	public void initSdkRejectsBadInput() throws Exception {
		try {
			// A null listener is thrown as SDKError on the spot; the later bad-input cases are
			// answered through the listener instead.
			SDKCore.initSDK(activity, initIntent(), null);
			fail("a null listener must throw");
		} catch (SDKError expected) {
		}
		// A null context is answered with -1, a null Intent with 4096.
		assertError(run(listener -> SDKCore.initSDK(null, initIntent(), listener)), "初始化上下文对象为空!", -1);
		assertError(run(listener -> SDKCore.initSDK(activity, null, listener)), "初始化Intent对象为空!", 4096);

		// Mode 0 needs user_id; the third entry of its triple is the event the failure is marked with.
		Intent noUser = initIntent();
		noUser.removeExtra("user_id");
		assertError(run(listener -> SDKCore.initSDK(activity, noUser, listener)), "用户标识 为空", 4096);
		assertTrue(logged("3", "init", "init.param_user_id_empty", "fail"));

		// Mode 1 needs gui_style instead of user_id.
		noUser.putExtra("integration_mode", "1");
		assertError(run(listener -> SDKCore.initSDK(activity, noUser, listener)), "界面风格 为空", 4096);

		// Without the game's keys the hidden key file would be needed: initVars answers 4109.
		noUser.putExtra("gui_style", "0").removeExtra(PUB_KEY);
		assertError(run(listener -> SDKCore.initSDK(activity, noUser, listener)), "加载安全库文件失败!", 4109);
		// The failure's event name is logged as the message of a failed init entry.
		assertTrue(logged("3", "init", "init.pay_png_error", "fail"));

		// An empty pay-info string is answered with 4096.
		assertError(run(listener -> SDKCore.jsPay(activity, "", payIntent(), listener)), "PayInfo数据为空!", 4096);
	}

	@Test
	public void moduleLoadFailureFailsInitAndLeavesPayWithoutModule() throws Exception {
		// Less free space than the module config asks for: no module is loaded.
		ShadowStatFs.registerStats("/", 1024, 0, 0);
		// Init loads the modules only while none are loaded: a failed load drops those an earlier test loaded.
		DexLoader.getInstance().load(activity);

		assertError(init(), "加载模块失败!", -1);
		assertTrue(logged("3", "init", "init.load_module_error", "fail"));
		// After the failed init no session exists, so pay answers 4097 and asks for a new init.
		assertError(run(listener -> SDKCore.pay(activity, payIntent(), listener)), "SDK未初始化成功，请重新初始化!",
				4097);
	}

	@Test
	public void initFailsWhenTheLoadedModulesHaveNoInitEntry() throws Exception {
		init();
		// Takes the InitSdk dispatcher out of the loader's private map, so the next init finds
		// modules loaded but no entry for its command.
		Map<Commands, IDispatcher> dispatchers = ReflectionHelpers.getField(DexLoader.getInstance(), "mDispatcherMap");
		dispatchers.remove(Commands.InitSdk);

		// Modules are already loaded, so init does not reload them and the entry stays missing.
		assertError(init(), "获取不到初始化函数!", -1);
		// Reloading restores the dispatcher map for later tests, which share the DexLoader
		// singleton.
		DexLoader.getInstance().load(activity);
	}

	@Test
	public void payAnswersUnpaidThroughThePayModule() throws Exception {
		init();

		Result result = run(listener -> SDKCore.pay(activity, payIntent(), listener));

		assertUnpaid(result, Commands.Pay);
		// The pay call stores the calling activity in CommonVars.context.
		assertSame(activity, CommonVars.context);
	}

	@Test
	public void payReportsMissingInput() throws Exception {
		try {
			SDKCore.pay(activity, payIntent(), null);
			fail("a null callback must throw");
		} catch (SDKError expected) {
			// Pay's input checks have their own codes: 4100 for a null callback, then 4101, 4102
			// and 4103 for a null context, a null Intent and an Intent without extras.
			assertEquals(4100, expected.getCode());
		}
		assertError(run(listener -> SDKCore.pay(null, payIntent(), listener)), "context is null", 4101);
		assertError(run(listener -> SDKCore.pay(activity, null, listener)), "intent is null", 4102);
		assertError(run(listener -> SDKCore.pay(activity, new Intent(), listener)), "params is null", 4103);
		Intent noApp = payIntent();
		noApp.removeExtra("app_name");
		assertError(run(listener -> SDKCore.pay(activity, noApp, listener)), "应用名称 为空", 4096);

		// The mode the last init was given stays: mode 1 also needs game_id.
		run(listener -> SDKCore.initSDK(activity, new Intent().putExtra("integration_mode", "1"), listener));
		assertError(run(listener -> SDKCore.pay(activity, payIntent(), listener)), "游戏标识 为空", 4096);
		// A bare init ends the test, so later tests do not run with mode 1 left in place.
		run(listener -> SDKCore.initSDK(activity, new Intent(), listener));
	}

	/**
	 * One JSON object holds both the pay fields and the init ids. Its game g2 and user u2 differ
	 * from initIntent's, so a test can tell which set was applied.
	 */
	static String jsPayInfo() throws Exception {
		return new JSONObject().put("product_name", "gold").put("order_amount", "6.00").put("app_name", "game")
				.put("channel_id", "c1").put("game_id", "g2").put("user_id", "u2").put("game_sdk_ver", "1.0")
				.toString();
	}

	@Test
	public void jsPayTranslatesThePayInfoAndAnswersThroughThePayModule() throws Exception {
		// Only the keys travel in the Intent; the other values come from the JSON.
		Intent intent = new Intent().putExtra(PUB_KEY, "pub").putExtra(PRI_KEY, "pri");
		Result result = new Result();

		SDKCore.jsPay(activity, jsPayInfo(), intent, result);

		assertUnpaid(result.await(), Commands.JsPay);
		assertEquals("g2", CommonVars.GAME_ID);
		// jsPay writes the JSON values into the caller's own Intent, here user_id "u2".
		assertEquals("u2", intent.getStringExtra("user_id"));
	}

	@Test
	public void payAfterJsPayKeepsTheInitSession() throws Exception {
		init();
		assertUnpaid(run(listener -> SDKCore.pay(activity, payIntent(), listener)), Commands.Pay);
		Intent keys = new Intent().putExtra(PUB_KEY, "pub").putExtra(PRI_KEY, "pri");
		assertUnpaid(run(listener -> SDKCore.jsPay(activity, jsPayInfo(), keys, listener)), Commands.JsPay);

		// A plain pay after jsPay still answers unpaid instead of 4097, so jsPay did not end the
		// session init opened.
		assertUnpaid(run(listener -> SDKCore.pay(activity, payIntent(), listener)), Commands.Pay);
	}

	@Test
	public void exitSdkRunsTheExitModuleAndStopsTheService() throws Exception {
		init();
		run(listener -> SDKCore.pay(activity, payIntent(), listener));

		SDKCore.exitSDK(activity);

		// Robolectric records stopService calls on the activity; the next one names SDKService.
		assertEquals(SDKService.class.getName(),
				shadowOf(activity).getNextStoppedService().getComponent().getClassName());
		// The exit module closed the session: the pay module wants a new init.
		assertError(run(listener -> SDKCore.pay(activity, payIntent(), listener)), "SDK未初始化成功，请重新初始化!",
				4097);
	}

	@Test
	public void registerEnvironmentSetsUpCarrier1ChannelsAndLogsTheTime() {
		TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Counts are read first because CarrierBilling keeps them across tests; the test compares
		// increments, not absolute values.
		int nj = CarrierBilling.setUpCount(CarrierBilling.NJ);
		int mm = CarrierBilling.setUpCount(CarrierBilling.MM);

		// With operator 46001 nothing is set up and both counts stay unchanged.
		shadowOf(telephony).setSimOperator("46001");
		SDKCore.registerEnvironment(RuntimeEnvironment.getApplication());
		assertEquals(nj, CarrierBilling.setUpCount(CarrierBilling.NJ));
		assertEquals(mm, CarrierBilling.setUpCount(CarrierBilling.MM));

		// With 46000 NJ and MM are each set up once more, and MM receives the application context.
		shadowOf(telephony).setSimOperator("46000");
		SDKCore.registerEnvironment(RuntimeEnvironment.getApplication());
		assertEquals(nj + 1, CarrierBilling.setUpCount(CarrierBilling.NJ));
		assertEquals(mm + 1, CarrierBilling.setUpCount(CarrierBilling.MM));
		assertSame(RuntimeEnvironment.getApplication(), CarrierBilling.context(CarrierBilling.MM));

		// logs is a fresh list for each test instance, so only this test's two calls are counted:
		// one type-2 entry each, with the time-consume detail.
		int actions = 0;
		for (String[] log : logs.toArray(new String[0][])) {
			if (log[0].equals("2") && "registerEnvironment".equals(log[2])
					&& log[3].startsWith("registerEnvironment time consume=")) {
				actions++;
			}
		}
		assertEquals(2, actions);
	}

	@Test
	public void setDebugModeHoldsUntilInitVarsReadsTheBundle() {
		// The static flag changes at once.
		SDKCore.setDebugMode(true);
		assertTrue(CommonVars.debugMode);

		// initIntent carries no debug entry, and reading the bundle sets the flag back to false.
		CommonVars.initVars(activity, initIntent().getExtras());
		assertFalse(CommonVars.debugMode);
	}

	/**
	 * Lets each case pass its SDKCore call as a lambda; throws Exception covers calls such as
	 * jsPayInfo that may throw.
	 */
	interface Call {
		void call(SDKCallbackListener listener) throws Exception;
	}

	static Result run(Call call) throws Exception {
		Result result = new Result();
		call.call(result);
		return result.await();
	}

	/**
	 * Holds whichever callback answers. On error, code stays 0 and response null; on success,
	 * error stays null. The fields are written on the answering thread and read by the test after
	 * await.
	 */
	static class Result implements SDKCallbackListener {
		final CountDownLatch done = new CountDownLatch(1);
		volatile int code;
		volatile Response response;
		volatile SDKError error;

		@Override
		public void onSuccessful(int code, Response response) {
			this.code = code;
			this.response = response;
			done.countDown();
		}

		@Override
		public void onErrorResponse(SDKError error) {
			this.error = error;
			done.countDown();
		}

		Result await() throws InterruptedException {
			// A listener that is never called fails with "no answer" after ten seconds instead of
			// hanging the run.
			assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
			return this;
		}
	}
}
