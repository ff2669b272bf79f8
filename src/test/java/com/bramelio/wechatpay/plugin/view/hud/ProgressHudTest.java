/*
 * Shows ProgressHud dialogs on a Robolectric Activity and inspects them through the view tree of
 * the latest dialog's window. shownViews runs the main looper so layout is done, collect flattens
 * the tree, and of filters it by type. One test checks that the default HUD shows its title and a
 * spinner whose rotation moves as looper time passes, and that it stops showing after dismiss. The
 * other shows the pie and ring determinate styles in turn. It checks that each puts one indicator
 * in place of the spinner, horizontally centred on a wider title.
 */
package com.bramelio.wechatpay.plugin.view.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgressHudTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The views of the latest dialog's window, after it has been laid out. */
    private static List<View> shownViews() {
        // Running pending main-looper work lets the window lay out, so the widths and window
        // locations read later are real values rather than zero.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        return views;
    }

    /**
     * Adds each view before its children, so the list holds the whole tree with the decor view
     * first.
     */
    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static <T> List<T> of(List<View> views, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (View view : views) {
            if (type.isInstance(view)) {
                found.add(type.cast(view));
            }
        }
        return found;
    }

    @Test
    public void showsSpinnerAndTitleUntilDismissed() {
        ProgressHud hud = new ProgressHud(activity).setTitle("Paying").show();
        List<View> views = shownViews();
        assertTrue(hud.isShowing());
        boolean titled = false;
        for (TextView text : of(views, TextView.class)) {
            // A match counts only if isShown, which also needs every ancestor to be visible; the
            // |= keeps a match once one is found.
            titled |= "Paying".contentEquals(text.getText()) && text.isShown();
        }
        assertTrue(titled);
        SpinnerImageView spinner = of(views, SpinnerImageView.class).get(0);
        assertNotNull(spinner.getDrawable());
        // Runs 100 ms of main-looper time between two reads of the rotation field; with a delta of
        // 0, any change passes.
        float rotation = spinner.rotation;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(rotation, spinner.rotation, 0f);

        hud.dismiss();
        assertFalse(hud.isShowing());
    }

    @Test
    public void determinateStylesShowTheirIndicatorCentredAboveTheTitle() {
        new ProgressHud(activity).setProgressStyle(ProgressStyle.PIE_DETERMINATE)
                .setTitle("Uploading 3 files to the pay server, please wait").show();
        List<View> pie = shownViews();
        assertEquals(1, of(pie, PieProgressView.class).size());
        assertTrue(of(pie, SpinnerImageView.class).isEmpty());
        assertCentredAboveTitle(of(pie, PieProgressView.class).get(0), pie);

        // The first dialog stays open, but getLatestDialog makes the next shownViews read only
        // this new one.
        new ProgressHud(activity).setProgressStyle(ProgressStyle.RING_DETERMINATE)
                .setTitle("Uploading 3 files to the pay server, please wait").show();
        List<View> ring = shownViews();
        assertEquals(1, of(ring, RingProgressView.class).size());
        assertTrue(of(ring, SpinnerImageView.class).isEmpty());
        assertCentredAboveTitle(of(ring, RingProgressView.class).get(0), ring);
    }

    private static void assertCentredAboveTitle(View indicator, List<View> views) {
        TextView title = null;
        for (TextView text : of(views, TextView.class)) {
            if ("Uploading 3 files to the pay server, please wait".contentEquals(text.getText())) {
                title = text;
            }
        }
        assertTrue(title.getWidth() > indicator.getWidth());
        assertEquals(centreX(title), centreX(indicator), 1f);
    }

    /**
     * Gives the centre in window coordinates: for example, a left edge of 40 and a width of 201
     * give 140.5. The 1 px delta in the caller absorbs such halves.
     */
    private static float centreX(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[0] + view.getWidth() / 2f;
    }
}
