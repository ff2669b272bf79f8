/*
 * Runs the game SDK and then the payment SDK from a Robolectric activity, printing every callback
 * and counting each answer in one shared counter. Each step is followed by await with the running
 * total, because the SDKs answer on other threads and the main looper must be idled for their
 * posted work to run. The payment SDK's log URL property points at a local loopback server during
 * the run and is restored at the end, after everything the server received has been printed. Order
 * matters: listeners are set before init, login waits for init, and pay follows initSDK.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;
import cn.uc.paysdk.log.LoopbackLogServer;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The README's example: a game Activity that drives the game SDK and then the payment SDK, printing what
 * each callback gets. It runs under Robolectric: mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /** Counts the answers, so the example can wait for each one (the SDKs answer from other threads). */
    private static final AtomicInteger answers = new AtomicInteger();

    public static class GameActivity extends Activity {
        final UCGameSdk sdk = UCGameSdk.defaultSdk();

        /**
         * Tags each game-SDK listener with its job so the output shows which call answered; every
         * answer bumps the counter that await polls.
         */
        UCCallbackListener<String> printer(final String job) {
            return new UCCallbackListener<String>() {
                public void callback(int code, String data) {
                    System.out.println("game sdk " + job + ": " + code + " " + data);
                    answers.incrementAndGet();
                }
            };
        }

        /**
         * One listener serves every payment call; success and error both count as an answer, so
         * await ends on either outcome.
         */
        final SDKCallbackListener payPrinter = new SDKCallbackListener() {
            public void onSuccessful(int command, Response response) {
                System.out.println("pay sdk command " + command + ": type " + response.getType() + ", message "
                        + response.getMessage() + ", data " + response.getData());
                answers.incrementAndGet();
            }

            public void onErrorResponse(SDKError error) {
                System.out.println("pay sdk error " + error.getCode() + ": " + error.getMessage());
                answers.incrementAndGet();
            }
        };
    }

    /** Runs the main thread until the count of answers reaches n. */
    private static void await(int n) throws InterruptedException {
        // Stops when the counter reaches n or after 10 seconds, whichever comes first; a timeout
        // returns silently, so a missing answer shows only as fewer printed lines.
        for (long end = System.currentTimeMillis() + 10000; answers.get() < n && System.currentTimeMillis() < end; ) {
            // Idling runs whatever the SDKs posted to the main thread, and the 5 ms sleep gives
            // background threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void playGame() throws Exception {
        // The payment SDK's logs go to the loopback log server (the stand-in in stubs/).
        LoopbackLogServer logServer = new LoopbackLogServer();
        // Keeps the previous value so it can be put back once the run ends.
        String logUrl = System.getProperty("cn.uc.paysdk.log.url");
        System.setProperty("cn.uc.paysdk.log.url", logServer.getUrl());
        // setup() takes the activity through creation and resume, so the SDK calls below get a
        // live Activity.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Reports available blocks for the root path, so a free-space check on the storage sees
        // room instead of failing the module load.
        ShadowStatFs.registerStats("/", 10000, 10000, 10000); // room for the modules

        // The game SDK: callbacks first, then init, login, one exec, a lifecycle state and exit.
        game.sdk.setCallback(0, game.printer("init"));
        // Both listeners are in place before init and login are called, so their answers reach a
        // printer.
        game.sdk.setCallback(2, game.printer("login"));
        Bundle init = new Bundle();
        init.putString("game_id", "1001");
        game.sdk.init(game, init);
        // Each await takes the running total: 1 after init, 2 after login, then 5 once the two
        // exec calls and exit have each answered once.
        await(1);
        Bundle user = new Bundle();
        user.putString("user_name", "tom");
        // login also hands back a value directly, printed apart from its callback answer.
        System.out.println("login returns " + game.sdk.login(game, user));
        await(2);
        game.sdk.exec("account_logout", null, game.printer("exec account_logout"));
        // The awaited total of five counts on this unknown command answering too.
        game.sdk.exec("no_such_command", null, game.printer("exec no_such_command"));
        game.sdk.lifeCycle(game, ActivityLifeCycle.LIFE_ON_RESUME);
        game.sdk.exit(game, game.printer("exit"));
        // Clicks the positive button of the most recently shown dialog, the one exit raised, so
        // the exit answer can arrive.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // the player exits
        await(5);

        // The payment SDK: init with the game's keys, pay once (the stand-in billing answers unpaid), exit.
        Intent payInit = new Intent().putExtra("channel_id", "c1").putExtra("game_id", "1001")
                .putExtra("user_id", "tom").putExtra("game_sdk_ver", "1.0")
                .putExtra("m90sewet00*=", "public key").putExtra("m90sewed=***", "private key");
        // initSDK answers once, taking the total to 6; pay brings it to 7.
        SDKCore.initSDK(game, payInit, game.payPrinter);
        await(6);
        SDKCore.pay(game, new Intent().putExtra("product_name", "gold").putExtra("order_amount", "6.00")
                .putExtra("app_name", "example"), game.payPrinter);
        await(7);
        // exitSDK takes no listener, so nothing is awaited after it.
        SDKCore.exitSDK(game);
        System.out.println("pay sdk exited");
        // Drains the server until poll returns null after waiting up to 2000 for another log.
        for (String log; (log = logServer.poll(2000)) != null; ) {
            System.out.println("log server received " + log);
        }
        logServer.stop();
        System.setProperty("cn.uc.paysdk.log.url", logUrl);
    }
}
