/*
 * Registers a placeholder launcher activity for the app's own package in Robolectric's package
 * manager. It then creates PullupActivity and checks that it starts that launcher with the
 * incoming extras copied over and finishes itself. Only create() is driven, so both the start and
 * the finish have to happen in onCreate.
 */
package cn.uc.gamesdk.sa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PullupActivityTest {

    @Test
    public void bringsUpTheGameWithTheExtrasAndFinishes() {
        Context context = RuntimeEnvironment.getApplication();
        // the game's launch activity, as the game's manifest declares it
        ComponentName game = new ComponentName(context, Activity.class);
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        packageManager.addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The filter makes this component the package's MAIN/LAUNCHER entry, which is the
        // component the started Intent is expected to name.
        packageManager.addIntentFilterForActivity(game, launcher);

        Intent pullup = new Intent(context, PullupActivity.class).putExtra("from", "another app");
        PullupActivity activity = Robolectric.buildActivity(PullupActivity.class, pullup).create().get();

        // This is the first recorded start; if none was made it is null, and the next line fails
        // with a NullPointerException rather than an assertion message.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(game, started.getComponent());
        assertEquals("another app", started.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }
}
