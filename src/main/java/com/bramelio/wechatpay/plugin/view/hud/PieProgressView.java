/*
 * Determinate progress indicator drawn as a white pie wedge inside a white outline circle, always
 * measured as a 40 dp square. The constructor sets progress to 0 and max to 100 and prepares both
 * paints. onSizeChanged then fits the wedge's rectangle to the real size, and onDraw turns
 * progress over max into the wedge's sweep angle. ProgressHud creates this view for the
 * PIE_DETERMINATE style and passes its own maximum through setMax when one is set.
 */
package com.bramelio.wechatpay.plugin.view.hud;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.edog.ELibrary;

final class PieProgressView extends View implements ProgressIndicator {
    private RectF arcRect;

    /**
     * fill paint
     */
    private Paint fillPaint;

    /**
     * stroke paint
     */
    private Paint strokePaint;

    /**
     * current progress, 0 initially
     */
    private int progress;

    /**
     * max progress, and default 100
     */
    private int max;

    static {
        ELibrary.getLibrary().i1("MTEwNg==");
    }

    /**
     * construct PieProgressView
     * 
     * @param context
     *            context
     */
    public PieProgressView(Context context) {
        super(context);

        progress = 0;
        max = 100;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // 0.1 dp rounds to 0 pixels at any density below 5; for example, 0.1 × 3 + 0.5 gives 0.8,
        // which truncates to 0.
        fillPaint.setStrokeWidth(DimenUtils.dpToPx(0.1f, getContext()));
        fillPaint.setColor(Color.WHITE);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DimenUtils.dpToPx(2, getContext()));
        strokePaint.setColor(Color.WHITE);

        arcRect = new RectF();
    }

    @Override
    protected final void onMeasure(int w, int h) {
        // A 40 dp square, whatever the parent offers.
        int side = DimenUtils.dpToPx(40, getContext());
        setMeasuredDimension(side, side);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The wedge stays 4 dp inside the outline ring.
        float inset = DimenUtils.dpToPx(4, getContext());
        // At density 2.0 the view is 80 pixels wide and the inset is 8, so the wedge spans 8 to 72
        // on both axes.
        arcRect.set(inset, inset, w - inset, h - inset);
    }

    /**
     * set max progress amount
     * 
     * @param max
     *            max
     */
    @Override
    public final void setMax(int max) {
        // Only the divisor of the sweep changes here; progress is kept, so the wedge redraws as
        // progress over the new maximum.
        this.max = max;
        invalidate();
    }


    /**
     * With progress 25 and max 100 the sweep is 90 degrees, a quarter wedge from twelve to three
     * o'clock; passing true closes the arc through the centre.
     */
    @Override
    protected final void onDraw(Canvas canvas) {
        // The wedge grows clockwise from twelve o'clock.
        canvas.drawArc(arcRect, 270, 360f * progress / max, true, fillPaint);
        // Insetting the oval by half the stroke keeps the whole outline inside the view; at
        // density 2.0 the stroke is 4 pixels and the inset is 2.
        float half = strokePaint.getStrokeWidth() / 2;
        canvas.drawOval(half, half, getWidth() - half, getHeight() - half, strokePaint);
    }
}
