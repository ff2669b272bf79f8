/*
 * Robolectric tests that drive the SDK through init, login, exec, lifeCycle and exit. They check
 * the status codes and messages delivered to listeners registered per type, 0 for init and 2 for
 * login. Results may arrive later on the main looper, so Result polls it until a callback lands.
 * Each test starts from a fresh Activity with ample reported storage and ends with a reflective
 * call to the SDK's private shutdown.
 */
package cn.uc.gamesdk.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.gamesdk.sa.module.PluginInfo;
import cn.uc.gamesdk.sa.module.PluginManager;
import cn.uc.gamesdk.sa.plugin.ui.Dispatcher;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class UCGameSdkTest {

    /**
     * Records the latest callback, where a null code means none has arrived yet.
     */
    static class Result implements UCCallbackListener<String> {
        Integer code;
        String data;
        boolean onMainThread;

        public void callback(int statusCode, String data) {
            this.code = statusCode;
            this.data = data;
            // Captured so tests can assert that delivery happened on the main thread.
            this.onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        Result await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            // Waits at most 10 seconds. Idling the main looper runs posted callbacks, and the
            // short sleep lets background work progress.
            while (code == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            // Fails the test when nothing arrived in time, and returns this so calls chain, as in
            // initResult.await().code.
            assertNotNull("no callback", code);
            return this;
        }
    }

    private final UCGameSdk sdk = UCGameSdk.defaultSdk();
    private Activity activity;
    private Result initResult;
    private Result loginResult;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Reports 10000 blocks, all free and available, so init passes its storage check; one test
        // later shrinks this to force failure.
        ShadowStatFs.registerStats(activity.getFilesDir(), 10000, 10000, 10000);
        // Type 0 receives init results and type 2 receives login results, which the assertions
        // below rely on.
        sdk.setCallback(0, initResult = new Result());
        sdk.setCallback(2, loginResult = new Result());
    }

    @After
    public void tearDown() throws Exception {
        // UCGameSdk keeps its state in statics, which outlive a test: shut down what a test started.
        Method shutdown = UCGameSdk.class.getDeclaredMethod("shutdown");
        shutdown.setAccessible(true);
        shutdown.invoke(sdk);
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Helper for tests that need a working SDK: a fresh listener, a valid game_id and a wait for
     * code 1.
     */
    private void initSdk() throws InterruptedException {
        sdk.setCallback(0, initResult = new Result());
        sdk.init(activity, bundle("game_id", "1001"));
        assertEquals(1, (int) initResult.await().code);
    }

    @Test
    public void initLoadsPluginsAndReportsOnMainThread() throws Exception {
        sdk.init(activity, bundle("game_id", "1001"));
        initResult.await();
        assertEquals(1, (int) initResult.code);
        assertEquals("初始化成功", initResult.data);
        assertTrue(initResult.onMainThread);
        // A successful init is expected to load four plug-ins, each passing isValid.
        assertEquals(4, PluginManager.getInstance().getPlugins().size());
        for (PluginInfo plugin : PluginManager.getInstance().getPlugins()) {
            assertTrue(plugin.toString(), plugin.isValid());
        }
        assertSame(activity.getApplicationContext(), cn.uc.gamesdk.sa.plugin.root.Dispatcher.getGlobalContext());
        SharedPreferences prefs = PluginManager.getPrefs(activity);
        // On success the account plug-in's preference is 1 and the failure counter is reset to 0.
        assertEquals(1, prefs.getInt("cn.uc.gamesdk.sa.plugin.account", 0));
        assertEquals(0, prefs.getInt(PluginManager.KEY_INIT_FAILED_TIMES, -1));
    }

    @Test
    public void initChecksAndInitPluginAnswer() throws Exception {
        // A null init listener makes init throw IllegalArgumentException before any work starts.
        sdk.setCallback(0, null);
        try {
            sdk.init(activity, new Bundle());
            fail();
        } catch (IllegalArgumentException expected) {
        }
        sdk.setCallback(0, initResult);
        // Starts an init without game_id that is still running when the next call arrives.
        sdk.init(activity, new Bundle());
        Result busy = new Result();
        sdk.setCallback(0, busy);
        sdk.init(activity, new Bundle());
        // A second init during the first answers -2 at once, with no wait.
        assertEquals(-2, (int) busy.code);
        assertEquals("正在初始化", busy.data);
        // the init plug-in gets the game's init data: without game_id it refuses
        busy.code = null;
        busy.await();
        assertEquals(-2, (int) busy.code);
        assertEquals("game_id为空", busy.data);

        // With only 100 of 10000 blocks free, init fails synchronously with the low-memory
        // message.
        ShadowStatFs.registerStats(activity.getFilesDir(), 10000, 100, 100);
        Result full = new Result();
        sdk.setCallback(0, full);
        sdk.init(activity, bundle("game_id", "1001"));
        assertEquals(-2, (int) full.code);
        assertEquals("手机内存不足，初始化失败", full.data);
    }

    @Test
    public void initRefusedByInitPluginLeavesSdkUninitialised() throws Exception {
        sdk.init(activity, new Bundle());
        assertEquals(-2, (int) initResult.await().code);
        assertFalse(sdk.login(activity, bundle("user_name", "tom")));
        assertEquals("sdk尚未初始化", loginResult.data);
    }

    @Test
    public void failedLoadIsCountedAndInitCanRunAgain() throws Exception {
        // A plain file where the modules directory is expected makes plug-in loading fail.
        File store = new File(activity.getFilesDir().getParent(), "ucgamesdk/modules");
        store.getParentFile().mkdirs();
        assertTrue(store.createNewFile());
        sdk.init(activity, bundle("game_id", "1001"));
        assertEquals(-2, (int) initResult.await().code);
        // One failed load raises the failure counter to 1 and marks installation as required.
        assertEquals(1, PluginManager.getPrefs(activity).getInt(PluginManager.KEY_INIT_FAILED_TIMES, 0));
        assertTrue(PluginManager.getInstance().isInstallRequired());
        Result login = new Result();
        sdk.setCallback(2, login);
        assertFalse(sdk.login(activity, bundle("user_name", "tom")));
        assertEquals("sdk尚未初始化", login.data);

        // A second init now succeeds and resets the counter to 0.
        initSdk();
        assertEquals(0, PluginManager.getPrefs(activity).getInt(PluginManager.KEY_INIT_FAILED_TIMES, -1));
    }

    @Test
    public void loginReachesTypeTwoListener() throws Exception {
        // Before init, login returns false and reports synchronously, so no await is needed.
        assertFalse(sdk.login(activity, bundle("user_name", "tom")));
        assertEquals(-2, (int) loginResult.code);
        assertEquals("sdk尚未初始化", loginResult.data);

        initSdk();
        sdk.setCallback(2, loginResult = new Result());
        // After init, login returns true and its result comes later on the main thread.
        assertTrue(sdk.login(activity, bundle("user_name", "tom")));
        assertEquals(1, (int) loginResult.await().code);
        assertTrue(loginResult.onMainThread);
        assertFalse(loginResult.data.isEmpty());

        sdk.setCallback(2, loginResult = new Result());
        // Without user_name, login returns false and reports the error to the same type-2
        // listener.
        assertFalse(sdk.login(activity, new Bundle()));
        assertEquals(-2, (int) loginResult.await().code);
        assertEquals("用户名为空", loginResult.data);
    }

    @Test
    public void execRunsTheDispatcherThatDeclaresTheCommand() throws Exception {
        Result result = new Result();
        // exec takes its listener as an argument instead of a registered one, and before init its
        // message differs from login's.
        assertFalse(sdk.exec("account_logout", null, result));
        assertEquals("九游sdk尚未初始化", result.data);

        initSdk();
        sdk.login(activity, bundle("user_name", "tom"));
        result = new Result();
        // account_logout answers with the logged-in user's name.
        assertTrue(sdk.exec("account_logout", null, result));
        assertEquals(1, (int) result.code);
        assertEquals("tom", result.data);

        result = new Result();
        // A second logout fails because the first one cleared the login.
        assertFalse(sdk.exec("account_logout", null, result));
        assertEquals("尚未登录", result.data);
        result = new Result();
        // An unknown command reports -2 with the command name in the message.
        assertFalse(sdk.exec("no_such_command", null, result));
        assertEquals(-2, (int) result.code);
        assertEquals("找不到命令执行器(IDispatcher), command:no_such_command", result.data);
    }

    @Test
    public void lifeCycleHandsStateToDispatcherAfterInit() throws Exception {
        // Before init the event is not passed on, so the dispatcher's state stays -1.
        sdk.lifeCycle(activity, ActivityLifeCycle.LIFE_ON_PAUSE);
        assertEquals(-1, Dispatcher.getLifeState());
        initSdk();
        sdk.lifeCycle(activity, ActivityLifeCycle.LIFE_ON_RESUME);
        // After init the dispatcher stores the event's ordinal.
        assertEquals(ActivityLifeCycle.LIFE_ON_RESUME.ordinal(), Dispatcher.getLifeState());
    }

    @Test
    public void exitAsksThenShutsDown() throws Exception {
        initSdk();
        Result stay = new Result();
        sdk.exit(activity, stay);
        // Exit first shows scene 4 together with a confirmation dialog.
        assertEquals(4, Dispatcher.getLastScene());
        // The negative button cancels the exit: the listener gets -1 and the SDK stays usable.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(-1, (int) stay.await().code);
        assertTrue(sdk.login(activity, bundle("user_name", "tom")));

        Result leave = new Result();
        sdk.exit(activity, leave);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button confirms: code 10, the scene resets to -1, plug-ins are cleared and
        // login is refused.
        assertEquals(10, (int) leave.await().code);
        assertEquals(-1, Dispatcher.getLastScene());
        assertTrue(PluginManager.getInstance().getPlugins().isEmpty());
        assertFalse(sdk.login(activity, bundle("user_name", "tom")));
    }

    @Test
    public void exitWithoutTheUiPluginShutsDownAtOnce() throws Exception {
        initSdk();
        // The ui plug-in both shows messages and asks before exit.
        PluginManager.getInstance().getPlugins().removeIf(plugin -> plugin.getPackageName().endsWith(".ui"));
        Result leave = new Result();
        sdk.exit(activity, leave);
        // Code is read without await because, with no prompt to show, exit reports at once.
        assertEquals(10, (int) leave.code);
        assertTrue(PluginManager.getInstance().getPlugins().isEmpty());
    }
}
