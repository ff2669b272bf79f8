/*
 * Indeterminate indicator: an ImageView that shows a spinner image from the app's assets, scaled
 * to a 30 dp square, and turns it in steps while attached to a window. Attaching sets spinning and
 * posts a SpinnerRunnable. Each run turns rotation by 30 degrees, invalidates the view and posts
 * itself again after stepDelay milliseconds for as long as spinning holds. onDraw rotates the
 * canvas about the centre, and detaching clears the flag and removes pending posts. The fields are
 * package-visible so that the runnable can update them.
 */
package com.bramelio.wechatpay.plugin.view.hud;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.edog.ELibrary;

final class SpinnerImageView extends ImageView implements SpinnerView {

    int stepDelay;

    private Runnable spinRunnable;

    boolean spinning;

    /**
     * store result of rotation
     */
    float rotation;

    static {
        ELibrary.getLibrary().i1("MTEwNw==");
    }

    public SpinnerImageView(Context context) {
        super(context);

        Context cxt = getContext();
        BitmapDrawable bd = (BitmapDrawable) SpinnerDrawables.loadDrawable(cxt,
                "kprogresshud_spinner.png");

        // At density 2.0 the bitmap is scaled to 60 by 60 pixels with filtering.
        Bitmap bitmap = Bitmap.createScaledBitmap(bd.getBitmap(),
                DensityUtils.pxFromDp(cxt, 30), DensityUtils.pxFromDp(cxt, 30),
                true);

        setImageBitmap(bitmap);
        // stepDelay starts at 100.
        stepDelay = 100;
        // At the default 100 ms per 30 degree step, one full turn takes twelve steps, or 1.2
        // seconds.
        spinRunnable = new SpinnerRunnable(this);
    }

    /**
     * A scale of 2 gives 50 ms per step, a turn in 0.6 seconds, and a scale of 0.5 gives 200 ms
     * per step.
     */
    @Override
    public final void setSpinSpeed(float scale) {
        // stepDelay is the pause in ms between two steps; a larger scale spins faster.
        stepDelay = (int) (100 / scale);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Rotating the canvas before the ImageView draws turns the image about the view's centre
        // while the bounds stay fixed.
        canvas.rotate(rotation, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        spinning = true;
        post(spinRunnable);
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Clearing the flag and removing queued posts stops the runnable from scheduling itself
        // again once the view leaves the window.
        spinning = false;
        removeCallbacks(spinRunnable);
        super.onDetachedFromWindow();
    }
}
